/*
 * Handles touches in editor mode. Each event records the finger position both in view pixels and
 * as a fraction of the target image size, then, while editor mode is on, forwards the event to a
 * CPointsCreator together with the letter, image dimensions, menu flags and offsets. It also owns
 * a menu button placed at (80,80) with radius 60.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.view.MotionEvent;

public class CCreatorOptions
{
	float 		 m_touchX =		1,m_touchY =		1; // Last finger position.
	float 		 m_tempX =		1,m_tempY =		1; // Last finger position, relative to the image size.
	/**
	 * Starts false, so IsEditorActive reports false until this flag is set, even though editor
	 * mode starts on.
	 */
	boolean      m_IsActive =   false; // False, means not valid
	CCircleButton m_menu =      null;	
	boolean		 m_IsInEditorMode = true;
	CPointsCreator   m_pointsCreator;
//===========================================================================================================
	CCreatorOptions( Context context )
	{
		m_pointsCreator = new CPointsCreator( context );
		m_menu = new CCircleButton( context );
		m_menu.Set(80,80);
		m_menu.SetRadius(60);
	}
//===========================================================================================================
	boolean		IsEditorActive( ){	return m_IsActive && m_IsInEditorMode; }
//===========================================================================================================	
	public boolean onTouchEvent(MotionEvent  event, CDimensions		trgImgDim,
			                   boolean bInMenu, boolean bInInMenuPrevNext,
			                   CLetter letter, float top, float left ){
		m_touchX = event.getX();m_touchY =  event.getY();
		// Float division: x 300 on an image width of 600 gives 0.5, and a zero width yields an
		// infinite or NaN fraction.
		m_tempX  = m_touchX / trgImgDim.m_width;m_tempY = m_touchY / trgImgDim.m_height;		
		if(m_IsInEditorMode) m_pointsCreator.touch(event, letter, trgImgDim,bInMenu,bInInMenuPrevNext, top,left);
		// Reports the event as consumed whether or not editor mode forwarded it.
		return true;
	}//-------------------------------------------------------------------------------------------------------------		
}
//===========================================================================================================
