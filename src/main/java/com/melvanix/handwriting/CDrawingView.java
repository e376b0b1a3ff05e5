/*
 * Android view that forwards construction, resizing, drawing and touch input to a CEdGame, which
 * owns all game state; after each touch it requests a redraw, so the next onDraw shows what the
 * touch changed.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

// CDrawingView.java  - The game's screen: hands the view's size, drawing and touches to the CEdGame.
//==================================================================================================
public class CDrawingView extends View
{
	CEdGame	m_game;

//==================================================================================================
	CDrawingView( Context context, CEdGame game )
		{
		super( context );
		m_game = game;
		// The game is initialised as soon as the view exists, before the first size change or draw
		// reaches it.
		m_game.OnInitDrawingView( context );
		}

//==================================================================================================
	@Override
	protected void onSizeChanged( int w, int h, int oldw, int oldh )
		{
		super.onSizeChanged( w, h, oldw, oldh );
		m_game.onSizeChangedGame( w, h, oldw, oldh );
		}

//==================================================================================================
	@Override
	protected void onDraw( Canvas canvas )
		{ m_game.OnDrawGame( canvas ); }

//==================================================================================================
	@Override
	public boolean onTouchEvent( MotionEvent event )
		{
		boolean b = m_game.OnTouchGame( event );
		// A redraw is requested for every touch event, even when the game reports it unhandled.
		invalidate();
		return b;
		}
}//############################################################
