/*
 * Checks the end of a game, progress kept across a restart, and the share intent. The game tests
 * seed stored progress through CScoreSaver, restart so the game loads it, then press buttons and
 * compare the stored and on-screen values.
 */
package com.melvanix.handwriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;

// Jobs 8, 12 and 13: the end of a game, progress over a restart, sharing the score
public class CGameEndTest extends CDevice
{
	@Test
	public void LastWordEndsTheGameSavesTheBestScoreAndCountsTheCoinsOnce()
		{
		// Seeds level 3 at word index 8 with 200 points; the test expects one Next press from
		// there to end the level.
		CScoreSaver.SaveLevel( 3 );
		CScoreSaver.SaveMaxLevel( 3 );
		CScoreSaver.SaveWord( 8 );
		CScoreSaver.SaveScore( 200 );
		Restart();
		CTraceGame g = Game();
		CGameMenu menu = g.m_gameMenu;
		Press( g.m_ScreenMenu.m_menuNext.m_button );
		assertTrue( menu.m_bShow && menu.m_bIsLevelOver );
		// The 200 points are kept as the best score under (3, 2), and ending the game gives 20
		// coins.
		assertEquals( 200, CScoreSaver.GetBestScore( 3, 2 ) );
		assertEquals( 20, CScoreSaver.GetGamePoints() );
		assertTrue( menu.m_GameScreenMenu.m_NextLevel.m_button.IsActive() );
		// A new game must not count the finished game's coins again: the coins stay 20 while the
		// score and word index go back to 0.
		Press( menu.m_GameScreenMenu.m_New.m_button );
		assertEquals( 20, CScoreSaver.GetGamePoints() );
		assertEquals( 0, g.m_gameScore );
		assertEquals( 0, g.m_CurWordNum );
		}

	@Test
	public void ProgressSurvivesARestart()
		{
		CScoreSaver.SaveMaxLevel( 5 );
		Restart();
		CTraceGame g = Game();
		CGameMenu menu = g.m_gameMenu;
		// Picks the first font, chooses level 5 (button index 4), skips one letter with Next, then
		// traces the next letter and taps to move on.
		Press( g.m_ScreenMenu.m_menuNewGame.m_button );
		Press( menu.m_GameScreenMenuFonts.m_menuButtons.get( 0 ).m_button );
		Press( g.m_ScreenMenu.m_menuNewGame.m_button );
		Press( menu.m_GameScreenMenu.m_ChooseLevel.m_button );
		Press( menu.m_levelMenu.m_LevelScreenMenu.m_menuButtons.get( 4 ).m_button );
		Press( g.m_ScreenMenu.m_menuNext.m_button );
		Trace();
		TapVP( 0 );

		Restart();
		g = Game();
		// After the restart all of it is back: font 1, level 5, letter index 2, 15 points, one
		// strike and 3 lives.
		assertEquals( 1, g.m_fontLangMgr.m_FontObj.m_font_id );
		assertEquals( 5, g.m_level );
		assertEquals( 2, g.m_CurLetterNum );
		assertEquals( 15, g.m_gameScore );
		assertEquals( 1, g.m_Strike.m_counter );
		assertEquals( 3, g.m_livesLevelHandler.m_curLives );
		}

	@Test
	public void ShareOffersTheScoreText()
		{
		// Sharing is started directly; the chooser's inner send intent names no component, so any
		// app can take the text.
		CShare.shareIt( 42 );
		Intent chooser = shadowOf( m_activity ).getNextStartedActivity();
		assertEquals( Intent.ACTION_CHOOSER, chooser.getAction() );
		Intent send = chooser.getParcelableExtra( Intent.EXTRA_INTENT );
		assertEquals( Intent.ACTION_SEND, send.getAction() );
		assertNull( send.getComponent() );
		assertTrue( send.getStringExtra( Intent.EXTRA_TEXT ).contains( "42 score" ) );
		}
}
