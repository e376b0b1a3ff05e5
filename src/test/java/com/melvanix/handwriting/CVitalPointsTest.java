/*
 * Tests that vital points count only in their order, and that the letter's markup index follows
 * the points taken.
 */
package com.melvanix.handwriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

// Vital points are taken in order, and the arrows follow them
public class CVitalPointsTest extends CDevice
{
	@Test
	public void PointTouchedOutOfOrderIsNotTaken()
		{
		CTraceGame g = Game();
		// Touching point 2 first takes nothing and marks the touch as not correct.
		TapVP( 2 );
		assertEquals( 0, g.m_NumOfTouchedVitalPoints );
		assertFalse( g.m_bIsCorrect );
		TapVP( 0 );
		assertEquals( 1, g.m_NumOfTouchedVitalPoints );
		}

	@Test
	public void ArrowsFollowThePointsTaken()
		{
		CScoreSaver.SaveLetter( 2 );
		Restart();
		CTraceGame g = Game();
		// The letter at index 2 has the markup list [2, 3].
		assertEquals( "[2, 3]", String.valueOf( g.m_letter.m_markupInd ) );
		TapVP( 0 );
		// The markup index follows each point taken in order: 0, then 1, then 2.
		assertEquals( 0, g.GetMarkupIndex() );
		TapVP( 1 );
		assertEquals( 1, g.GetMarkupIndex() );
		TapVP( 2 );
		assertEquals( 2, g.GetMarkupIndex() );
		}
}
