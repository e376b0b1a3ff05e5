/*
 * Starts the game straight on a timed, lives, fading or words level, then checks how each one runs
 * and ends.
 */
package com.melvanix.handwriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Job 7: timed, lives, fading and words levels
public class CLevelKindsTest extends CDevice
{
	/**
	 * Stores the level as both current and highest, then restarts so the game opens on it.
	 */
	CTraceGame StartOnLevel( int level )
		{
		CScoreSaver.SaveLevel( level );
		CScoreSaver.SaveMaxLevel( level );
		Restart();
		return Game();
		}

	@Test
	public void TimedLevelEndsAtTheNextMoveOnceTheMinuteIsOut() throws Exception
		{
		CTraceGame g = StartOnLevel( 2 );
		// The first touch starts the clock; after 61 s a full trace is still taken and the handler
		// reports over, but the menu appears only at the next touch.
		TapVP( 0 );
		Step( "wait 61" );
		Trace();
		assertTrue( g.m_timeLevelHandler.IsOver() );
		assertFalse( g.m_gameMenu.m_bShow );
		TapVP( 0 );
		assertTrue( g.m_gameMenu.m_bShow );
		assertTrue( g.m_gameMenu.m_bIsLevelOver );
		}

	@Test
	public void LivesLevelLosesALifeOnEachFailedLetterAndEndsAtNone()
		{
		CTraceGame g = StartOnLevel( 5 );
		// Each skipped letter costs a life: 3 remain after the first skip, and the fourth skip
		// ends the level.
		Press( g.m_ScreenMenu.m_menuNext.m_button );
		assertEquals( 3, g.m_livesLevelHandler.m_curLives );
		assertEquals( 3, CScoreSaver.GetLives() );
		for ( int i = 0; i < 2; i++ )
			Press( g.m_ScreenMenu.m_menuNext.m_button );
		assertFalse( g.m_gameMenu.m_bShow );
		Press( g.m_ScreenMenu.m_menuNext.m_button );
		assertTrue( g.m_gameMenu.m_bShow );
		assertTrue( g.m_gameMenu.m_bIsLevelOver );
		}

	@Test
	public void FadingLevelFadesTheLetterWhileItIsTraced() throws Exception
		{
		CTraceGame g = StartOnLevel( 8 );
		// Alpha is near full right after the first touch and below 100 three seconds later.
		TapVP( 0 );
		assertTrue( g.m_LetterObj.m_drawable.getAlpha() > 240 );
		Step( "wait 3" );
		TapVP( 0 );
		assertTrue( g.m_LetterObj.m_drawable.getAlpha() < 100 );
		}

	@Test
	public void WordsLevelIsTracedLetterByLetterRightToLeft()
		{
		CTraceGame g = StartOnLevel( 3 );
		assertEquals( "gav", g.m_word.m_name );
		// Letters of a word are taken right to left, so the left margin shrinks when the next
		// letter takes its place.
		int first_left = g.m_left_margin;
		Trace();
		assertEquals( 1, g.m_CurLetterInWord );
		assertTrue( g.m_left_margin < first_left );
		Trace();
		assertTrue( g.m_bIsSmile );
		TapVP( 0 );
		assertEquals( "dag", g.m_word.m_name );
		// The expected 25 points for "gav" are written as 2 * 100 / 10 + 5.
		assertEquals( 2 * 100 / 10 + 5, g.m_gameScore );
		}
}
