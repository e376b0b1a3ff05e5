/*
 * Pre-cursive English letter manager. After the English letter setup, it gives every letter fresh,
 * empty vital-point and markup lists.
 */
package com.melvanix.handwriting;

import java.util.ArrayList;

public class CELettersMgrPreCursive extends CELettersMgr {
	private void CreateMarkup( CLetter letter ){
		letter.m_markup = new ArrayList<Integer>( );
	}
	private void CreateVitalPoints(CLetter letter){
		letter.m_vitalPoints = new ArrayList<CMyCircle>();
	}
	protected void CreateEnglishLetters(){
		super.CreateEnglishLetters();
		if( null != m_Letters ){
			m_bIsLeftToRight = true;			
			// Replaces any lists the letters already held, and runs only when m_Letters exists.
			for( int i=0;i<m_Letters.size();i++){
				CreateVitalPoints( m_Letters.get(i) );
				CreateMarkup( m_Letters.get(i) );
			}
		}
	}
//=======================================================================================
	public CELettersMgrPreCursive(){
		super();
	}
//=======================================================================================	
}
