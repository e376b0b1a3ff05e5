/*
 * Holds a list of words and the letters manager they are built over. The constructor stores the
 * manager and starts an empty list.
 */
package com.melvanix.handwriting;

import java.util.ArrayList;

public class CWordsMgr {
	
	ArrayList<CWord> m_Words = null;
	CLettersMgr		 m_LettersMgr = null;
	
	//-----------------------------------------------------------------------------------------
	boolean		m_bIsLeftToRight = false;
	
	public CWordsMgr( CLettersMgr LettersMgr )
		{
		m_LettersMgr = LettersMgr;
		CreateWords();
		}

	public void CreateWords()
		{ m_Words = new ArrayList<CWord>(); }

	//-----------------------------------------------------------------------------------------

	private void CreateNumbers()
		{
		// Left-to-right is set only when both the word list and the letters manager exist.
		if ( m_Words != null )
			{
			if ( m_LettersMgr != null )
				{
				m_bIsLeftToRight = true;
				}
			}
		}
	
}
