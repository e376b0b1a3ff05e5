/*
 * Builds the word list for the H_LETTERS alphabet on top of a letter manager passed in at
 * construction. CreateWords runs the base setup, sets reading to right-to-left, then appends nine
 * two-letter words. Each word takes its letters from the manager's m_Letters list, picked by enum
 * value. That list therefore has to be filled, in enum order, before CreateWords is called.
 */
package com.melvanix.handwriting;

import com.melvanix.handwriting.CHLettersMgr.H_LETTERS;

public class CHWordsMgr extends CWordsMgr
{
    public CHWordsMgr(CLettersMgr LettersMgr)
    {
        super(LettersMgr);
    }

    @Override
    public void CreateWords()
    {
        // The base setup runs first so that the direction flag and the added words are applied on
        // top of whatever it prepares.
        super.CreateWords();
        this.m_bIsLeftToRight = false;
        CreateHebrewWords();
    }

    /**
     * Maps an enum constant to the shared letter object by using its value as a list index. For
     * example, REISH (24) returns m_Letters.get(24). This is correct only if m_Letters holds at
     * least 27 letters stored in enum order. The assert is checked only when Java assertions are
     * enabled.
     */
    CLetter Enum2Letter_H (H_LETTERS code)
    {
        assert(m_LettersMgr != null);
        int i = code.getValue();
        return m_LettersMgr.m_Letters.get(i);
    }

    /**
     * Returns the constant's numeric value, for example TAF gives 26. The assert is the only thing
     * that involves the manager.
     */
    int Enum2Int (H_LETTERS code)
    {
        assert(m_LettersMgr != null);
        int i = code.getValue();
        return i;
    }

    private void CreateHebrewWords()
    {
        // If either the word list or the letter manager is null, nothing is added and the list
        // stays as the base setup left it.
        if(null != m_Words && m_LettersMgr != null)
        {
            this.m_bIsLeftToRight = false;
            
            // Each CWord gets a sound path, two letters from the manager and a Latin spelling. For
            // example, the second entry pairs DALET (3) and GIMEL (2) with "dag". The letters are
            // the same objects held in m_Letters, not new copies made here.
            m_Words.add(new CWord(
                                  "mp3/back_h.mp3",
                                  Enum2Letter_H(H_LETTERS.GIMEL),
                                  Enum2Letter_H(H_LETTERS.BET),
                                  "gav"));

            m_Words.add(new CWord(
                                  "mp3/fish_h.mp3",
                                  Enum2Letter_H(H_LETTERS.DALET),
                                  Enum2Letter_H(H_LETTERS.GIMEL),
                                  "dag"));
           
            m_Words.add(new CWord(
                                  "mp3/par_h.mp3",
                                  Enum2Letter_H(H_LETTERS.PEI),
                                  Enum2Letter_H(H_LETTERS.REISH),
                                  "par"));

            m_Words.add(new CWord(
                                  "mp3/turtle_h.mp3",
                                  Enum2Letter_H(H_LETTERS.ZADIK),
                                  Enum2Letter_H(H_LETTERS.BET),
                                  "zav"));

            m_Words.add(new CWord(
                                  "mp3/holiday_h.mp3",
                                  Enum2Letter_H(H_LETTERS.HET),
                                  Enum2Letter_H(H_LETTERS.GIMEL),
                                  "hag"));
            m_Words.add(new CWord(
                                  "mp3/hand_h.mp3",
                                  Enum2Letter_H(H_LETTERS.YUD),
                                  Enum2Letter_H(H_LETTERS.DALET),
                                  "yad"));
            m_Words.add(new CWord(
                                  "mp3/sang_h.mp3",
                                  Enum2Letter_H(H_LETTERS.SHIN),
                                  Enum2Letter_H(H_LETTERS.REISH),
                                  "shar"));
            m_Words.add(new CWord(
                                  "mp3/candle_h.mp3",
                                  Enum2Letter_H(H_LETTERS.NUN),
                                  Enum2Letter_H(H_LETTERS.REISH),
                                  "ner"));
            m_Words.add(new CWord(
                                  "mp3/textil_h.mp3",
                                  Enum2Letter_H(H_LETTERS.BET),
                                  Enum2Letter_H(H_LETTERS.DALET),
                                  "bad"));
        }//endif m_Words
    }
}//end class definition
