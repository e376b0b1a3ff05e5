/*
 * Draws a circular countdown: a faint full disc, a wedge growing clockwise from the top by 6
 * degrees per elapsed second, and the remaining seconds as text. Draw writes the text with the
 * textPaint the caller passes in.
 */
package com.melvanix.handwriting;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class CRoundProgressBar {
	Paint m_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint m_textPaint;
	boolean m_bIsActive = true;
	
	CRoundProgressBar(){
		
		// Set here a long live for ever paint parameters
		m_paint = new Paint();
		m_paint.setColor(Color.GRAY); 
		m_paint.setAntiAlias(true);
		m_paint.setStrokeWidth(10.0f);
		m_paint.setStyle(Paint.Style.FILL_AND_STROKE);
		m_paint.setStrokeJoin(Paint.Join.ROUND);
		m_paint.setStrokeCap(Paint.Cap.ROUND);
		m_paint.setAlpha(50);
		
		m_textPaint = new Paint();
		m_textPaint.setColor(Color.rgb(0, 255,   0)); 
		m_textPaint.setAntiAlias(true);
	
		m_textPaint.setTextSize(60.0f);
		m_textPaint.setStrokeWidth(50.0f);
	}
	
	/**
	 * The disc's bounding box is the square at (left, top) with side 2r. num_of_sec only guards
	 * against zero and does not scale the sweep, so 60 seconds fill the circle.
	 */
	protected void Draw(Canvas canvas, int top, int left, int r, int cur_sec, int num_of_sec, int remaining_sec, Paint textPaint)
	{
		if (num_of_sec==0) return;

		if(m_bIsActive){
			m_paint.setColor(Color.argb(60, 200, 140, 200));
			canvas.drawArc(new RectF(left, top, left + 2*r, top + 2*r),  0, 360, true, m_paint);
			// Angle 270 is twelve o'clock in Android's clockwise angles, so cur_sec 15 sweeps 90
			// degrees to three o'clock.
			m_paint.setColor(Color.argb(150, 150, 200, 250));
			// 6 degrees per second
			canvas.drawArc(new RectF(left, top, left + 2*r, top + 2*r),  270, 6*(cur_sec), true, m_paint);
			canvas.drawText(remaining_sec + "s", left + 0.38f*r, top + 1.45f*r, textPaint);
			
		}
	}
}
