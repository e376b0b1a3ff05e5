/*
 * Adds the numbers 10 to 30 to the words manager: each CWord gets an audio asset path, the tens
 * and units digit letters fetched from the letters manager, and the number as its name. Entries 10
 * to 20 carry an mp3 path; 21 to 30 pass null.
 */
package com.melvanix.handwriting;

public class CNumWordsMgr extends CWordsMgr {
    @Override
    public void CreateWords() {
        // Base words come first; the numbers are appended after them.
        super.CreateWords();
        m_bIsLeftToRight = true;
        CreateNumbers();
    }

    private void CreateNumbers() {
        // Without a words list or letters manager nothing is added and nothing is thrown.
        if (m_Words==null || m_LettersMgr==null)
            return;

        m_bIsLeftToRight = true;

        m_Words.add(new CWord("mp3/10.mp3",/*@ans*/GetNum(1), GetNum(0),/*@name*/"10"));
        m_Words.add(new CWord("mp3/11.mp3",/*@ans*/GetNum(1), GetNum(1),/*@name*/"11"));
        m_Words.add(new CWord("mp3/12.mp3",/*@ans*/GetNum(1), GetNum(2),/*@name*/"12"));
        m_Words.add(new CWord("mp3/13.mp3",/*@ans*/GetNum(1), GetNum(3),/*@name*/"13"));
        m_Words.add(new CWord("mp3/14.mp3",/*@ans*/GetNum(1), GetNum(4),/*@name*/"14"));
        m_Words.add(new CWord("mp3/15.mp3",/*@ans*/GetNum(1), GetNum(5),/*@name*/"15"));
        m_Words.add(new CWord("mp3/16.mp3",/*@ans*/GetNum(1), GetNum(6),/*@name*/"16"));
        m_Words.add(new CWord("mp3/17.mp3",/*@ans*/GetNum(1), GetNum(7),/*@name*/"17"));
        m_Words.add(new CWord("mp3/18.mp3",/*@ans*/GetNum(1), GetNum(8),/*@name*/"18"));
        m_Words.add(new CWord("mp3/19.mp3",/*@ans*/GetNum(1), GetNum(9),/*@name*/"19"));
        m_Words.add(new CWord("mp3/20.mp3",/*@ans*/GetNum(2), GetNum(0),/*@name*/"20"));
        m_Words.add(new CWord(null,/*@ans*/GetNum(2), GetNum(1),/*@name*/"21"));
        m_Words.add(new CWord(null,/*@ans*/GetNum(2), GetNum(2),/*@name*/"22"));
        m_Words.add(new CWord(null,/*@ans*/GetNum(2), GetNum(3),/*@name*/"23"));
        m_Words.add(new CWord(null,/*@ans*/GetNum(2), GetNum(4),/*@name*/"24"));
        m_Words.add(new CWord(null,/*@ans*/GetNum(2), GetNum(5),/*@name*/"25"));
        m_Words.add(new CWord(null,/*@ans*/GetNum(2), GetNum(6),/*@name*/"26"));
        m_Words.add(new CWord(null,/*@ans*/GetNum(2), GetNum(7),/*@name*/"27"));
        m_Words.add(new CWord(null,/*@ans*/GetNum(2), GetNum(8),/*@name*/"28"));
        m_Words.add(new CWord(null,/*@ans*/GetNum(2), GetNum(9),/*@name*/"29"));
        m_Words.add(new CWord(null,/*@ans*/GetNum(3), GetNum(0),/*@name*/"30"));
    }

    /**
     * Picks by list position, so GetNum(2) is digit 2 only while the digits sit at indexes 0 to 9.
     * The assert runs only with assertions enabled; otherwise a null manager throws
     * NullPointerException here, and a missing index throws IndexOutOfBoundsException.
     */
    CLetter GetNum(int i) {
        assert(m_LettersMgr!=null);
        return m_LettersMgr.m_Letters.get(i);
    }

    public CNumWordsMgr(CLettersMgr LettersMgr) {
        super(LettersMgr);
    }
}
