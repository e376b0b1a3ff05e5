/*
 * Tests what Prev and Next do at the two ends of the letters.
 */
package com.melvanix.handwriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Prev and Next at the ends of the letters
public class CNavigationTest extends CDevice
{
	@Test
	public void PrevOnTheFirstLetterGoesToTheLast()
		{
		Press( Game().m_ScreenMenu.m_menuPrev.m_button );
		// Font 2 has 27 letters, so Prev from index 0 goes round to index 26.
		assertEquals( 26, Game().m_CurLetterNum );
		}

	@Test
	public void NextOnTheLastLetterEndsTheGame()
		{
		// Starts on index 26, the last letter; Next there ends the level and goes back to index 0.
		CScoreSaver.SaveLetter( 26 );
		Restart();
		CTraceGame g = Game();
		Press( g.m_ScreenMenu.m_menuNext.m_button );
		assertTrue( g.m_gameMenu.m_bShow && g.m_gameMenu.m_bIsLevelOver );
		assertEquals( 0, g.m_CurLetterNum );
		}
}
