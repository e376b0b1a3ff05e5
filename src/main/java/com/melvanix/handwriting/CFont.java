/*
 * Pairs a font's icon resource id and numeric font id with the letters and words managers that
 * supply its content.
 */
package com.melvanix.handwriting;

public class CFont		
{
//==================================================================================================
int    m_icon_res_id	=	0;
/**
 * Compared against BASEFONT values by CFontLangMgr and matched by CFontsMgr.GetFontObj.
 */
int    m_font_id		    =	0;
CLettersMgr m_LettersMgr	= 	null;
CWordsMgr   m_WordsMgr 	= 	null;
//==================================================================================================
	CFont( int icon, int font, CLettersMgr lettersMgr, CWordsMgr wordsMgr )		{
		m_icon_res_id       = icon;m_font_id = font;m_LettersMgr = lettersMgr; m_WordsMgr = wordsMgr;
	}	
//------------------------------------------------------------------------------------------------------
}//##################################################################################################
