/*
 * Draws a round clock picture and a circular countdown bar for timed levels. Each Draw reads the
 * elapsed and remaining seconds from the shared CTimeLevelHandler. Init sets a radius, and the
 * larger of it and the picture's own radius sizes both drawings.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class CTimeLevelDrawingHandler {

	float m_radius = 0;
	CRoundPicture m_rclockPic = null;
	CRoundProgressBar m_ClockProgressBar = null;
	CTimeLevelHandler m_th= null;
	
	CTimeLevelDrawingHandler( CTimeLevelHandler th,  Context context )
		{
		m_rclockPic = new CRoundPicture( context, true );
		m_th = th;
		m_ClockProgressBar = new CRoundProgressBar( );
		
		}
	
	//-----------------------------------------------------------------------

	public float	GetRadius()
		{ return Math.max( m_radius, m_rclockPic.m_radius ); }

	//-----------------------------------------------------------------------

	void Init(	float radius )
		{
		m_radius = radius;
		}

	//-----------------------------------------------------------------------
	
	public void Draw( Canvas canvas,	Paint textScorePaint, float top_menu_h )
		{
		// The center sits radius plus 10 from the left and below the top menu, leaving a 10 px
		// margin.
		m_rclockPic.Draw( canvas, GetRadius()+10, 10 + top_menu_h + GetRadius() );
		
		int r = (int)( GetRadius()*1.5f );
		int top = (int)top_menu_h + 10;
		int left = 10;
		
		int remaining_sec = m_th.GetRemainingTimeInSec();
		int levelTime = (int)m_th.GetLevelTime();
		
		float sz = textScorePaint.getTextSize();
		// Text is shrunk to 90% for the bar label and restored afterwards, so the caller's paint
		// is left as it was.
		textScorePaint.setTextSize( sz * 0.9f );
		
		// The remaining time is clamped at 0: with a 60 s threshold and 65 s elapsed, -5 is drawn
		// as 0.
		m_ClockProgressBar.Draw( canvas, top, left, r, levelTime, 360, Math.max( 0, remaining_sec ), textScorePaint );
		textScorePaint.setTextSize( sz );
		}
	
	float GetImageHeight()
		{
		return (this.m_rclockPic == null ? 0 : 2 * this.m_rclockPic.m_radius);
		}
}
