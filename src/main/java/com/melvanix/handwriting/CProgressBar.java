/*
 * Draws a row of bars, one per letter, whose bottom edge sits at the height top_menu_h. Bars
 * before CurLetterNum are translucent light blue and the rest light gray. Draw also stores the bar
 * height in m_height for callers, even when the bar is inactive.
 */
package com.melvanix.handwriting;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class CProgressBar {
	Paint m_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	boolean m_bIsActive = true;
	float m_height = 0.0f;
	
	CProgressBar(){
		
		// Set here a long live for ever paint parameters
		m_paint = new Paint();
		m_paint.setColor(Color.GRAY); 
		m_paint.setAntiAlias(true);
		m_paint.setStrokeWidth(10.0f);
		m_paint.setStyle(Paint.Style.FILL_AND_STROKE);
		m_paint.setStrokeJoin(Paint.Join.ROUND);
		m_paint.setStrokeCap(Paint.Cap.ROUND);
		m_paint.setAlpha(50);
	}
	
	/**
	 * Each letter gets a slot of pen_width = width/rw, holding a 0.35 gap and then a 0.65 bar.
	 * Since rw = N + 0.2, the row starts one gap from the left and ends at width*N/(N+0.2). For
	 * N=4 and width 1000: slot about 238, bar about 155, gap about 83, row from about 83 to 952.
	 * Bar height is 1.5% of the smaller screen side.
	 */
	protected void Draw(Canvas canvas, int width, int height, int CurLetterNum, int LettersArrSize, float top_menu_h)
	{
		// With no letters it returns before m_height is updated.
		if (LettersArrSize==0) return;

		float rw = (float)(0.8 * LettersArrSize + 0.2 * (LettersArrSize+1));
		float r_left, r_right, r_top, r_bottom;
		float pen_width = width/rw;
		float one_width = 0.65f * pen_width;
		float r_height = 0.015f*Math.min(height, width);
		float one_ind_width = 0.35f * pen_width;
		r_left = one_ind_width;
		r_top = top_menu_h - r_height;
		r_right = r_left + one_width;
		r_bottom = r_top + r_height;
		m_height = r_height;
		
		if(m_bIsActive){
			// Letters already written
			m_paint.setColor(Color.argb(150, 150, 200, 250));
			for (int i =0; i<CurLetterNum; i++) {
				canvas.drawRect(r_left, r_top, r_right, r_bottom, m_paint );
				r_left += one_width + one_ind_width;
				r_right = r_left + one_width;
			}
			// Letters still to write
			m_paint.setColor(Color.LTGRAY);
			for (int i =CurLetterNum; i<LettersArrSize; i++) {
				canvas.drawRect(r_left, r_top, r_right, r_bottom, m_paint );
				r_left += one_width + one_ind_width;
				r_right = r_left + one_width;
			}
		}
	}
}
