/*
 * Keeps a list of CFont objects and finds one by font id.
 */
package com.melvanix.handwriting;

import java.util.ArrayList;

public class CFontsMgr
{	
	ArrayList<CFont>  m_FontsList = null;
	CFontsMgr() 	{m_FontsList = new ArrayList<CFont>(); }
	/**
	 * A linear search that returns the first match, or null if none matches. Because HEB and
	 * DNEALIAN share id 2, looking up 2 returns whichever was added first.
	 */
	CFont GetFontObj(int font_id)	{
		final int num_of_buttons = m_FontsList.size(); CFont font;
		for( int i=0; i<num_of_buttons;++i ){
			font = m_FontsList.get(i);			
			if( font_id == font.m_font_id ) return  font;
		} return null;
	}
}
