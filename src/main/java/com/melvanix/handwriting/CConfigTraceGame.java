/*
 * Holds a game configuration: the chosen language as an int code from LANGUAGES, plus references
 * to a fonts manager and a levels manager. Both managers start null and are supplied later through
 * the setters.
 */
package com.melvanix.handwriting;

class CConfigTraceGame
{
	public enum LANGUAGES{
		NUMBERS  (0),
		HEBREW   (1),
		ENGLISH  (2);
		private int value;
		LANGUAGES(int value) {
	        this.value = value;
	    }	
	    public int getValue() {
	        return value;
	    }	    
	}
	public enum BASEFONT{
		NUMBERS  (1),
		/**
		 * HEB and DNEALIAN share value 2, so a font id of 2 cannot tell them apart.
		 */
		HEB		 (2),
		DNEALIAN (2),
		CURSIVE  (3),
		PRINT	 (4);
		private int value;
		BASEFONT(int value) {
	        this.value = value;
	    }	
	    public int getValue() {
	        return value;
	    }
	}		
	int  m_language;	
	
	CFontsMgr   m_FontsMgr;
	CLevelsMgr m_LevelsMgr;
	
	CConfigTraceGame()
	{
		m_language = LANGUAGES.ENGLISH.getValue();		
		m_FontsMgr = null;
		m_LevelsMgr= null;
	}
	CConfigTraceGame( int language 	)
	{
		m_language = language;		
		m_FontsMgr = null;
		m_LevelsMgr= null;
	}
	void SetFontsMgr( CFontsMgr FontMgr_ ){	m_FontsMgr = FontMgr_; }
	void SetLevelsMgr( CLevelsMgr LevelsMgr_ ){m_LevelsMgr = LevelsMgr_; }
}
