/*
 * Plain unit tests, with no device, of the lives counter and the minute clock of the two handlers.
 */
package com.melvanix.handwriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The lives and the clock of the lives and timed levels
public class CLevelHandlersTest
{
	@Test
	public void LivesAreLostOnFailureGainedAfterFourSuccessesAndOverAtNoneOnlyWhenActive()
		{
		CLivesLevelHandler lh = new CLivesLevelHandler();
		// One failure from the start leaves 3 lives, and three successes after it add none.
		lh.OnFailure();
		assertEquals( 3, lh.m_curLives );
		for ( int i = 0; i < 3; i++ )
			lh.OnSuccess();
		assertEquals( 3, lh.m_curLives );
		// The fourth success adds a life, 3 to 4.
		lh.OnSuccess();
		assertEquals( 4, lh.m_curLives );
		// With the counter set to 3, one more success is the fourth and gives 5 lives.
		lh.SetCounter( 3 );
		lh.OnSuccess();
		assertEquals( 5, lh.m_curLives );
		// Five failures take 5 lives to 0, which ends the level only while the handler is active.
		for ( int i = 0; i < 4; i++ )
			lh.OnFailure();
		assertFalse( lh.IsOver() );
		lh.OnFailure();
		assertTrue( lh.IsOver() );
		lh.m_isActive = false;
		assertFalse( lh.IsOver() );
		}

	@Test
	public void ClockAddsUpTheItemsAndEndsAtSixtySecondsOnlyWhenActive()
		{
		CTimeLevelHandler th = new CTimeLevelHandler();
		// 59 s, then an item reset, then 1 s more still reaches 60 s, so the reset keeps the time
		// already added up.
		th.AddToLevelTime( 59000 );
		th.OnResetItem();
		assertFalse( th.IsOver() );
		th.AddToLevelTime( 1000 );
		assertTrue( th.IsOver() );
		assertEquals( 0, th.GetRemainingTimeInSec() );
		th.m_isActive = false;
		assertFalse( th.IsOver() );
		th.m_isActive = true;
		th.ResetForNextGame();
		assertFalse( th.IsOver() );
		}
}
