/*
 * Extends the base letter manager. After the base class creates its letters, it marks the set as
 * right-to-left with no upper case. It also defines the H_LETTERS ids that CHLetter's lookups and
 * CHWordsMgr's indexing rely on.
 */
package com.melvanix.handwriting;

public class CHLettersMgr extends CLettersMgr
{
    /**
     * Each value equals its declaration position. CHWordsMgr uses it directly as an index into
     * m_Letters, so renumbering a constant shifts every lookup.
     */
    public enum H_LETTERS
    {
        ALEF(0),
        BET(1),
        GIMEL(2),
        DALET(3),
        HEI(4),
        VAV(5),
        ZAIN(6),
        HET(7),
        TET(8),
        YUD(9),
        KAF(10),
        HAF_S(11),
        LAMED(12),
        MEM(13),
        MEM_S(14),
        NUN(15),
        NUN_S(16),
        SAMEH(17),
        AIN(18),
        PEI(19),
        FEI_S(20),
        ZADIK(21),
        ZADIK_S(22),
        KUF(23),
        REISH(24),
        SHIN(25),
        TAF(26);
        
        private int value;
        
        private H_LETTERS (int value)
        {
            this.value = value;    
        }
        public int getValue()
        {
            return value;
        }
        
    };

    @Override
    public void CreateLetters()
    {
        super.CreateLetters();
        CreateHebrewLetters();
    }

    protected void CreateHebrewLetters()
    {
        // The flags are set only if the base call left m_Letters non-null.
        if(null != m_Letters)
        {
            this.m_bIsLeftToRight = false;
            this.m_bHasUpperCase = false;
        
            
        }//endif m_Letters
    }
}//end class CHLettersMgr
