/*
 * Tracks the current language code, the current CFont and the lower/upper-case choice, and answers
 * questions about them.
 */
package com.melvanix.handwriting;

public class  CFontLangMgr {
	int				m_language	= CConfigTraceGame.LANGUAGES.ENGLISH.getValue();		
	CFont			m_FontObj	= null;	
	boolean			m_bIsLowerCase =	true;
	public CFont	GetCurrentFont(){return m_FontObj;}
	boolean 		IsLowerCase() {return m_bIsLowerCase;}
	/**
	 * m_FontObj starts null, so it must be set before calling this, IsNumbersFont or
	 * IsJoinedupWriting.
	 */
	int				GetImagePerFont()	{return m_FontObj.m_icon_res_id;}
	public boolean 		IsLanguageHeb(){return CConfigTraceGame.LANGUAGES.HEBREW.getValue()== m_language;}
	public boolean 		IsLanguageEnglish(){return CConfigTraceGame.LANGUAGES.ENGLISH.getValue() == m_language;	}
	public boolean 		IsNumbersFont(){return CConfigTraceGame.BASEFONT.NUMBERS.getValue()== m_FontObj.m_font_id;}
	boolean 		IsJoinedupWriting()	{		
				// Joined-up writing only applies to English with the cursive font id, 3.
				boolean is_joinedup = (IsLanguageEnglish() &&
					             CConfigTraceGame.BASEFONT.CURSIVE.getValue() == m_FontObj.m_font_id);
				return is_joinedup;
 }

}
