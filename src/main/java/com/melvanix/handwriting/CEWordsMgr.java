/*
 * Builds the English word list. CreateWords runs the base creation, sets left-to-right, and then
 * appends a fixed set of simple words. Each word pairs an mp3 asset path, the CLetter objects for
 * its lowercase letters fetched by E_LETTERS index, and its text. The letters manager passed to
 * the constructor must already hold its letters, because Enum2Letter_E indexes straight into
 * m_Letters.
 */
package com.melvanix.handwriting;

public class CEWordsMgr  extends CWordsMgr
{
	public void CreateWords(){
		super.CreateWords();
		m_bIsLeftToRight = true;
		CreateEnglishWords();
	}	
//=======================================================================================	
	CLetter Enum2Letter_E( CELettersMgr.E_LETTERS code )
	{
		// The assert runs only when assertions are enabled; otherwise a null manager fails with
		// NullPointerException on the next access.
		assert(m_LettersMgr != null );
		int i = code.getValue();
		// S_D gives index 3, the fourth entry in the manager's list, which must therefore hold at
		// least that many letters.
		return m_LettersMgr.m_Letters.get(i);
	}
//=======================================================================================	
	private void CreateEnglishWords( ){
		// Returns silently and leaves the list unchanged when either the word list or the letters
		// manager is missing.
		if( null == m_Words || null == m_LettersMgr )	return;
		m_bIsLeftToRight = true;
		// Very Simple Words
		m_Words.add( new CWord("mp3/dog.mp3", 
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_D),				
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_O),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_G),
				"dog" ) );
		// Each word lists its letters in spelling order, followed by its text; only lowercase S_
		// entries are used.
		m_Words.add( new CWord("mp3/cat.mp3", 
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_C),				
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_A),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_T),
				"cat" ) );
		m_Words.add( new CWord("mp3/under.mp3", 
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_U),				
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_N),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_D),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_E),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_R),
				"under" ) );
		m_Words.add( new CWord("mp3/the.mp3", 
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_T),				
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_H),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_E),
				"the" ) );
		m_Words.add( new CWord("mp3/mat.mp3", 
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_M),				
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_A),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_T),
				"mat" ) );		
		m_Words.add( new CWord("mp3/at.mp3", 
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_A),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_T),
				"at" ) );
		m_Words.add( new CWord("mp3/on.mp3", 
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_O),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_N),
				"on" ) );
		m_Words.add( new CWord("mp3/big.mp3", 
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_B),				
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_I),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_G),
				"big" ) );
		m_Words.add( new CWord("mp3/kid.mp3", 
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_K),				
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_I),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_D),
				"kid" ) );
		m_Words.add( new CWord("mp3/frog.mp3", 
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_F),				
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_R),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_O),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_G),
				"frog" ) );
		m_Words.add( new CWord("mp3/enjoy.mp3", 
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_E),				
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_N),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_J),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_O),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_Y),
				"enjoy" ) );
		// "happy" passes the same S_P letter object twice, so both positions share one CLetter
		// instance.
		m_Words.add( new CWord("mp3/happy.mp3", 
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_H),				
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_A),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_P),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_P),
				Enum2Letter_E( CELettersMgr.E_LETTERS.S_Y),
				"happy" ) );
	}
	public CEWordsMgr( CLettersMgr LettersMgr ){
		super( LettersMgr );
	}
}
