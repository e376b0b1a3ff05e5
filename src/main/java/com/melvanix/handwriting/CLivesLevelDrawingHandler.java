/*
 * Draws the remaining lives from a CLivesLevelHandler as a row of round pictures, sized so the row
 * fits the given width.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.graphics.Canvas;

public class CLivesLevelDrawingHandler
{
	CRoundPicture m_lifePic = null;
	CLivesLevelHandler m_lh = null;
	int m_y = 0;
	int m_starting_x = 100;
	float m_factor = 0.2f; 
	
	/**
	 * Sizes for at least 10 pictures, so fewer lives do not enlarge them. Example: width 1000 with
	 * 4 lives gives 1000 / 20.2 = 49.5, then / 1.2 = 41.25, so r = min(estimate, 41.25).
	 */
	public float CalcRadius(int avalible_width, float estimated_r)
	{
		int num = Math.max(10, m_lh.m_curLives);
		float max_r_with_margin = avalible_width / (num * 2 + m_factor);  
		float max_r = max_r_with_margin / (1 + m_factor);
		float r = Math.min(estimated_r, max_r);
		return r;
	}
	
	public void Draw( Canvas canvas, int x_start, int x_end, int y )
	{
		assert m_lh != null;
		int num = m_lh.m_curLives;
		
		// Nothing is drawn when lives are inactive or none remain.
		if( m_lh.m_isActive && num > 0 )
		{
			int x = x_start;
			// The current radius is both the estimate and the stored result, so across draws the
			// radius can only stay the same or shrink.
			float r = CalcRadius(x_end - x_start, m_lifePic.m_radius);
			m_lifePic.SetRadius(r);			
			for( int i = 0; i < num; i++)
			{
				m_lifePic.Draw(canvas, x, y + 2*r + m_factor*2 );
				// Each picture advances by one diameter plus m_factor.
				x += 2*r + m_factor;
				
			}
		}
	}
	
	 CLivesLevelDrawingHandler( CLivesLevelHandler lh, Context context )
	 {
		m_lifePic = new CRoundPicture( context, true  );
		m_lh = lh;
	 }
	 
}
