/*
 * Tests tracing a letter, the points it earns and keeps, and the bottom menu's Next, Prev and
 * Clear.
 */
package com.melvanix.handwriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import org.junit.Test;

// Jobs 2, 3 and 4: tracing a letter, its score, the bottom menu
public class CTraceTest extends CDevice
{
	@Test
	public void TracingTakesThePointsInOrderAndTheSmileMovesOn()
		{
		CTraceGame g = Game();
		Trace();
		float[] a = VP( 0 ), b = VP( 1 );
		// The midpoint between the first two vital points is painted blue by the traced stroke.
		assertEquals( Color.BLUE, m_screen.getPixel( (int)( a[0] + b[0] ) / 2, (int)( a[1] + b[1] ) / 2 ) );
		assertEquals( 4, g.m_NumOfTouchedVitalPoints );
		assertEquals( 100, g.m_accuracyScore );
		assertTrue( g.GetDrawingTime() > 0 );
		assertTrue( g.m_bIsSmile );
		// Tapping the first point while the smile shows moves on to the next letter and resets the
		// points taken.
		TapVP( 0 );
		assertEquals( 1, g.m_CurLetterNum );
		assertEquals( 0, g.m_NumOfTouchedVitalPoints );
		}

	@Test
	public void MovingOnSavesTheScoreWithPersistencyAndStrikeBonuses()
		{
		CTraceGame g = Game();
		int alef = g.m_letter.GetId();
		Trace();
		TapVP( 0 );
		// A perfect letter earns 15, stored for that letter under font 2, and starts a strike of
		// 1.
		assertEquals( 15, CScoreSaver.GetLetterScore( alef, 2 ) );
		assertEquals( 15, CScoreSaver.GetScore() );
		assertEquals( 1, CScoreSaver.GetStrikeCounter() );
		for ( int i = 2; i <= 5; i++ )
			{ Trace(); TapVP( 0 ); }
		// Five letters at 15 each plus a bonus of 5 give 80.
		assertEquals( 5 * 15 + 5, g.m_gameScore );
		Trace();
		TapVP( 0 );
		// The sixth letter brings the total to 100, the earlier 80 plus 15 and 5, with a strike of
		// 6.
		assertEquals( 80 + 15 + 5, g.m_gameScore );
		assertEquals( 6, CScoreSaver.GetStrikeCounter() );
		}

	@Test
	public void BottomMenuMovesBackAndForthAndClears()
		{
		CTraceGame g = Game();
		Press( g.m_ScreenMenu.m_menuNext.m_button );
		assertEquals( 1, g.m_CurLetterNum );
		Press( g.m_ScreenMenu.m_menuPrev.m_button );
		assertEquals( 0, g.m_CurLetterNum );
		// A partial stroke over points 0..1; Clear erases it without leaving the letter or adding
		// points.
		Trace( 20, 0, 1 );
		assertFalse( g.IsNothingWritten() );
		Press( g.m_ScreenMenu.m_menuClear.m_button );
		assertTrue( g.IsNothingWritten() );
		assertEquals( 0, g.m_NumOfTouchedVitalPoints );
		assertEquals( 0, g.m_CurLetterNum );
		assertEquals( 0, g.m_gameScore );
		}
}
