/*
 * Print English letter manager. After the English setup, it resets each letter's vital points and
 * markup to empty lists; its constructor turns off font-based drawing and sets a TrueType font
 * asset path.
 */
package com.melvanix.handwriting;

import java.util.ArrayList;

public class CELettersMgrPrint extends CELettersMgr{
	private void CreateMarkup(CELetter letter)
	{ 
		 letter.m_markup = new ArrayList<Integer>( ); 
	}
	private void CreateVitalPoints( CELetter letter ){
		letter.m_vitalPoints = new ArrayList<CMyCircle>( );
	}
	protected void CreateEnglishLetters(){
		super.CreateEnglishLetters();
		if( null != m_Letters ){
			m_bIsLeftToRight = true;
			for( int i=0;i<m_Letters.size();i++){				
				// The cast requires every entry to be a CELetter; any other CLetter subclass
				// throws ClassCastException here.
				CreateVitalPoints( (CELetter)m_Letters.get(i) );
				CreateMarkup( (CELetter)m_Letters.get(i) );
			}
		}
	}	
	public CELettersMgrPrint(){
		super();
		m_bIsFontBased = false;
		m_fontPath = "fonts/KGPrimaryPenmanshipAlt.ttf";
	}	
}
