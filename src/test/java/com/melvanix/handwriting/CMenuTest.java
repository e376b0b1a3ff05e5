/*
 * Tests the game menu, the level menu, the scores screen and Back by pressing their buttons as a
 * player would.
 */
package com.melvanix.handwriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Jobs 5, 6, 9 and 11: the game menu, the level menu, the scores screen, Back
public class CMenuTest extends CDevice
{
	@Test
	public void GameMenuShowsTheScoresResumesAndSwitchesFontsKeepingEachFontsScore()
		{
		CTraceGame g = Game();
		CGameMenu menu = g.m_gameMenu;
		// A full trace and a tap on the first point finish alef for 15 points and move on to
		// letter index 1.
		Trace();
		TapVP( 0 );
		Press( g.m_ScreenMenu.m_menuNewGame.m_button );
		assertTrue( menu.m_bShow );
		assertEquals( 15, menu.m_gameScore );
		assertEquals( 0, menu.m_lastBestScore );
		// At 15 points Next Level stays shut, and Resume returns to the same letter and score.
		assertFalse( menu.m_GameScreenMenu.m_NextLevel.m_button.IsActive() );
		Press( menu.m_GameScreenMenu.m_Resume.m_button );
		assertFalse( menu.m_bShow );
		assertEquals( 1, g.m_CurLetterNum );
		assertEquals( 15, g.m_gameScore );

		Press( g.m_ScreenMenu.m_menuNewGame.m_button );
		// Switching to font 1 starts that font's game at 0; the 15 points stay under (1, 2), none
		// are under (1, 1), and the coins become 2.
		Press( menu.m_GameScreenMenuFonts.m_menuButtons.get( 0 ).m_button );
		assertEquals( 1, g.m_fontLangMgr.m_FontObj.m_font_id );
		// Font 1 has 10 items and font 2 has 27.
		assertEquals( 10, g.m_lettersMgr.GetSize() );
		assertEquals( 0, g.m_gameScore );
		assertEquals( 15, CScoreSaver.GetBestScore( 1, 2 ) );
		assertEquals( 0, CScoreSaver.GetBestScore( 1, 1 ) );
		assertEquals( 2, CScoreSaver.GetGamePoints() );

		Press( g.m_ScreenMenu.m_menuNewGame.m_button );
		Press( menu.m_GameScreenMenuFonts.m_menuButtons.get( 1 ).m_button );
		assertEquals( 2, g.m_fontLangMgr.m_FontObj.m_font_id );
		assertEquals( 27, g.m_lettersMgr.GetSize() );
		}

	@Test
	public void LevelMenuPicksOpenLevelsOnlyAndKeepsTheGameOfTheSameLevel()
		{
		CScoreSaver.SaveMaxLevel( 2 );
		Restart();
		CTraceGame g = Game();
		CGameMenu menu = g.m_gameMenu;
		Press( g.m_ScreenMenu.m_menuNewGame.m_button );
		Press( menu.m_GameScreenMenu.m_ChooseLevel.m_button );
		assertTrue( menu.m_levelMenu.m_bShow );
		// Only levels up to 2 are open: button index 2 (level 3) leaves the menu open, and index 1
		// (level 2) closes the menus.
		Press( menu.m_levelMenu.m_LevelScreenMenu.m_menuButtons.get( 2 ).m_button );
		assertTrue( menu.m_levelMenu.m_bShow );
		Press( menu.m_levelMenu.m_LevelScreenMenu.m_menuButtons.get( 1 ).m_button );
		assertFalse( menu.m_bShow );
		assertEquals( 2, g.m_level );

		Trace();
		TapVP( 0 );
		Press( g.m_ScreenMenu.m_menuNewGame.m_button );
		Press( menu.m_GameScreenMenu.m_ChooseLevel.m_button );
		// Choosing the level already being played keeps its game: letter index 1 and 15 points
		// remain.
		Press( menu.m_levelMenu.m_LevelScreenMenu.m_menuButtons.get( 1 ).m_button );
		assertEquals( 2, g.m_level );
		assertEquals( 1, g.m_CurLetterNum );
		assertEquals( 15, g.m_gameScore );
		}

	@Test
	public void ScoresScreenOpensFromTheTopBarAndResumeClosesIt()
		{
		CTraceGame g = Game();
		// A tap 20 pixels from the left end of the top bar opens the scores screen.
		Tap( 20, g.m_top_menu_h / 2 );
		assertTrue( g.m_Scores.m_bShow );
		Press( g.m_Scores.m_ScreenMenu.m_Resume.m_button );
		assertFalse( g.m_Scores.m_bShow );
		}

	@Test
	public void BackClosesWhatIsOpenThenLeaves()
		{
		CTraceGame g = Game();
		CGameMenu menu = g.m_gameMenu;
		Press( g.m_ScreenMenu.m_menuNewGame.m_button );
		Press( menu.m_GameScreenMenu.m_ChooseLevel.m_button );
		// Each Back closes one layer in turn: the level menu, the game menu, the scores screen,
		// and finally the app.
		Back();
		assertFalse( menu.m_levelMenu.m_bShow );
		assertTrue( menu.m_bShow );
		Back();
		assertFalse( menu.m_bShow );
		Tap( 20, g.m_top_menu_h / 2 );
		Back();
		assertFalse( g.m_Scores.m_bShow );
		assertFalse( m_activity.isFinishing() );
		Back();
		assertTrue( m_activity.isFinishing() );
		}
}
