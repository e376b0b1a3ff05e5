/*
 * Tracks a streak of letters and sets up the paints used to draw it. Inc marks the current letter
 * as counting toward the streak, and OnReset then closes that letter by growing or zeroing
 * m_counter and keeping the best run in m_maxStrikeCounter, so Inc must come before OnReset for
 * the same letter. Pop and Top read m_bonus, and getColor and getDel map level numbers 1 to 3 to a
 * tint and a multiplier.
 */
package com.melvanix.handwriting;

import android.graphics.Color;
import android.graphics.Paint;

public class CStrikeMgr {

	int		m_counter 			= 0;
	int		m_maxStrikeCounter 	= 0;

	int		m_numInbatch		= 3;
	
	int 	m_highest_badge_level 				= 0;
	int 	m_highest_badge_num 				= 0;
	
	boolean m_bIsActive = true;
	
	boolean m_bIncForThisLetter 		= false;
	Paint 		m_paint 		= null;
	Paint 		m_textPaint 	= null;
	Paint 		m_smilePaint 	= null;
	
	int         m_prev_level    = 0;
	
	int m_bonus = 0;
	float 	m_top_y = 0;
	
    int		m_del = 3;

	//----------------------------------------------------------
	CStrikeMgr()
		{
		m_paint = new Paint( Paint.ANTI_ALIAS_FLAG );
		m_paint = new Paint();
		m_paint.setColor( Color.GRAY );
		m_paint.setAntiAlias(true);
		m_paint.setStrokeWidth(10.0f);
		m_paint.setStyle(Paint.Style.FILL_AND_STROKE);
		m_paint.setStrokeJoin(Paint.Join.ROUND);
		m_paint.setStrokeCap(Paint.Cap.ROUND);
		m_paint.setAlpha(50);
		
		m_textPaint = new Paint();
		m_textPaint.setColor( Color.GRAY );
		m_textPaint.setAntiAlias(true);
		m_textPaint.setTextSize(20.0f);
		m_textPaint.setStrokeWidth(10.0f);
		
		m_smilePaint = new Paint( Paint.DITHER_FLAG );
		m_smilePaint.setColor( Color.YELLOW );
		
		m_counter = 0;

		}
	
	//----------------------------------------------------------
	public void Inc()
		{
		m_bIncForThisLetter = true;
		}
	
	//----------------------------------------------------------
	public int Pop()
	{
	// Reads and clears in one step, so a second Pop returns 0 until m_bonus is set again; Top
	// reads without clearing.
	int b = m_bonus;
	m_bonus = 0;
	return b;
	}

	public int Top()
		{ return m_bonus; }

	//----------------------------------------------------------
	public int GetCounter()
		{
		return m_counter;
		}
	
	//----------------------------------------------------------
	public void OnReset()
		{
		// E.g. Inc, OnReset, Inc, OnReset, OnReset gives a counter of 1, then 2, then 0, with a
		// max of 2.
		if (m_bIncForThisLetter )
			{ m_counter++; }
		else
			{ m_counter =  0; }
		
		// Cleared so the next letter must call Inc again to extend the streak.
		m_bIncForThisLetter = false;		

		if (m_maxStrikeCounter < m_counter )
			{ m_maxStrikeCounter = m_counter; }
		}

	public int getColor(int level)
	{
		// Any level outside 1 to 3 falls through and returns 0, which is fully transparent.
		int color = 0;
		switch (level) {
		case 1: {
			color = Color.argb(150,150, 200,  250);
			break;
		}
		case 2: {
			color = Color.argb(150,250, 200,  150);
			break;
		}
		case 3: {
			color = Color.argb(150,250, 150,  200);
			break;
		}
		}
		return color;
	}
	
	public int getDel(int level) 
	{
		// With the default m_del of 3, level 2 gives 3, level 3 gives 9, and any other level gives
		// 1.
		int del = 1;
		
		switch (level) {
		case 2: {
			del = m_del;
			break;
		}
		case 3: {
			del = m_del * m_del;
			break;
		}
		}
		
		return del;
	}
	
}
