/*
 * Tests when the game menu's Next Level button opens, and where it leads from a middle level and
 * from the last.
 */
package com.melvanix.handwriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The game menu's next level: its threshold, opening it, and the way round from the last level
public class CGameMenuRulesTest extends CDevice
{
	/**
	 * Seeds the font and score, restarts, and opens the game menu, whose Next Level button depends
	 * on both.
	 */
	CGameMenu OpenMenuWithScore( int font, int score )
		{
		CScoreSaver.SaveFont( font );
		CScoreSaver.SaveScore( score );
		Restart();
		Press( Game().m_ScreenMenu.m_menuNewGame.m_button );
		return Game().m_gameMenu;
		}

	@Test
	public void NextLevelOpensAt200ForLettersAnd100ForNumbers()
		{
		// 199 points on font 2 keep the button shut; 100 on font 1 open it.
		assertFalse( OpenMenuWithScore( 2, 199 ).m_GameScreenMenu.m_NextLevel.m_button.IsActive() );
		assertTrue( OpenMenuWithScore( 1, 100 ).m_GameScreenMenu.m_NextLevel.m_button.IsActive() );
		}

	@Test
	public void NextLevelMovesOnAndTheLastLevelGoesBackToTheFirst()
		{
		CGameMenu menu = OpenMenuWithScore( 2, 200 );
		Press( menu.m_GameScreenMenu.m_NextLevel.m_button );
		assertEquals( 2, Game().m_level );
		assertEquals( 2, CScoreSaver.GetMaxLevel() );
		assertEquals( 0, Game().m_gameScore );

		// Level 11 is stored as both current and highest; Next Level from it goes to level 1 even
		// with 0 points.
		CScoreSaver.SaveLevel( 11 );
		CScoreSaver.SaveMaxLevel( 11 );
		menu = OpenMenuWithScore( 2, 0 );
		Press( menu.m_GameScreenMenu.m_NextLevel.m_button );
		assertEquals( 1, Game().m_level );
		}
}
