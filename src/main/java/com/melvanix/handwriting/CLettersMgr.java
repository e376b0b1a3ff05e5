/*
 * Keeps an ordered list of CLetter objects plus script flags for font use, direction, upper case
 * and thin fonts; AddMarkupInd appends vital-point indices to a letter's markup list.
 */
package com.melvanix.handwriting;

import java.util.ArrayList;

public class CLettersMgr
{
  ArrayList<CLetter> m_Letters = null;
  
	boolean m_bIsFontBased = false;
	String m_fontPath = null;
	boolean m_bIsLeftToRight = false;
	boolean m_bHasUpperCase = true;
	boolean m_bIsThinFont = false;
   
	public CLettersMgr()
	{
		CreateLetters();
	}
	public boolean HasUpperCase()
	{
	   	return m_bHasUpperCase;
	}

	public boolean IsThinFont()
	{
	   	return m_bIsThinFont;
	}


	
   /**
    * Replaces any existing list with a new empty one.
    */
   public void CreateLetters()
   {
	 m_Letters = new ArrayList<CLetter>();

   }
   
   public int GetSize()
   {
   	return m_Letters.size();
   }
   
   /**
    * isLoweCase does not affect the result; an index out of range throws
    * IndexOutOfBoundsException.
    */
   public CLetter GetLetter(int index, boolean isLoweCase)
   {
   	return m_Letters.get(index);
   }
   
		/**
		 * Creates the letter's index list on first use, then appends; duplicate indices are kept.
		 */
		void AddMarkupInd( CLetter letter, int vPointNum )
		{
			if( letter.m_markupInd == null)
			{
				letter.m_markupInd = new ArrayList<Integer>();
			}
			letter.m_markupInd.add( vPointNum ) ;
		}
}
