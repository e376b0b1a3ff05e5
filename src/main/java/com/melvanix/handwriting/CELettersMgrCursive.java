/*
 * Cursive English letter manager whose constructor marks the font as thin after base construction.
 */
package com.melvanix.handwriting;

import java.util.ArrayList;

public class CELettersMgrCursive  extends  CELettersMgr
{
	private void CreateMarkup( CLetter letter ){
		 letter.m_markup = new ArrayList<Integer>( ); 
	}
	public CELettersMgrCursive(){
		super();
		m_bIsThinFont = true;
	}
}
