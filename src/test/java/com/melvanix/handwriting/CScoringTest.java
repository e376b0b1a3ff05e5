/*
 * Tests the accuracy score through strokes off the line, extra strokes, too few touches, and a
 * stroke that stops short.
 */
package com.melvanix.handwriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import org.junit.Test;

// CalcScore: accuracy, the stroke penalty, the coverage floor, half credit short of the last point
public class CScoringTest extends CDevice
{
	@Test
	public void AccuracyIsTheShareOfTouchesOnTheLine()
		{
		CScoreSaver.SaveLevel( 3 );
		Restart();
		CTraceGame g = Game();
		// y is half of the top bar's height plus the top margin.
		int y = (int)( g.m_top_menu_h + g.m_top_margin ) / 2;
		// Three moves plus down and up make 5 touches, all counted as inaccurate, and the stroke
		// is painted cyan at x 450.
		Drag( 3, 300, y, 600, y );
		assertEquals( Color.CYAN, m_screen.getPixel( 450, y ) );
		assertEquals( 5, g.m_inaccurate );
		Trace();
		// Accuracy is 100 * accurate / (accurate + 5), so the 5 misses keep it below 100.
		assertEquals( 100 * g.m_accurate / ( g.m_accurate + 5 ), g.m_accuracyScore );
		assertTrue( g.m_accuracyScore < 100 );
		}

	@Test
	public void EachStrokePastTheAllowedThreeCostsTenPercent()
		{
		CTraceGame g = Game();
		for ( int i = 0; i < 3; i++ )
			Drag( 3, 500, 1400, 580, 1400 );
		Trace();
		assertEquals( 4, g.m_IntervalsNum );
		assertEquals( 80, g.m_accuracyScore );
		}

	@Test
	public void TooFewTouchesAreScoredAgainstTheLettersCoverage()
		{
		CTraceGame g = Game();
		// One move per segment gives fewer touches than the letter's coverage, so the score is 100
		// * accurate / coverage with a floor of 10.
		Trace( 1, 0, 3 );
		assertTrue( g.m_accurate < g.m_letter.m_coverage );
		assertEquals( Math.max( 10, 100 * g.m_accurate / g.m_letter.m_coverage ), g.m_accuracyScore );
		}

	@Test
	public void StoppingShortOfTheLastPointHalvesTheCreditOfTheMissingPoints()
		{
		Trace( 50, 0, 1 );
		// Stopping after point 1 of 4 gives the expected 100 / 2 * (4 + 2) / 4 = 75.
		assertEquals( 100 / 2 * ( 4 + 2 ) / 4, Game().m_accuracyScore );
		}
}
