/*
 * Tests the first screen after a clean start, and how the top bar is laid out when the screen size
 * changes.
 */
package com.melvanix.handwriting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import org.junit.Test;

// Job 1: the start
public class CStartTest extends CDevice
{
	@Test
	public void FirstRunShowsAlefWithItsFirstVitalPointAndTheBottomMenu()
		{
		CTraceGame g = Game();
		// A first run opens on font 2, level 1 and letter index 0, whose sound is alef.
		assertEquals( 2, g.m_fontLangMgr.m_FontObj.m_font_id );
		assertEquals( 1, g.m_level );
		assertSame( g.m_lettersMgr.GetLetter( 0, true ), g.m_letter );
		assertEquals( "mp3/alef.mp3", g.m_letter.m_mp3_name );

		float[] vp = VP( 0 );
		// The first vital point is painted green, and the same column 20 pixels below the top
		// margin is not white.
		assertEquals( Color.GREEN, m_screen.getPixel( (int)vp[0], (int)vp[1] ) );
		assertNotEquals( Color.WHITE, m_screen.getPixel( (int)vp[0], g.m_top_margin + 20 ) );
		assertTrue( g.m_illustrationButton.m_bIsActive );

		CTraceGame.CScreenMenu menu = g.m_ScreenMenu;
		assertTrue( menu.m_menuNext.m_button.IsActive() && menu.m_menuClear.m_button.IsActive()
				&& menu.m_menuNewGame.m_button.IsActive() && menu.m_menuPrev.m_button.IsActive() );
		// Four bottom buttons are on; the upper case button is off.
		assertFalse( menu.m_menuUpperCase.m_button.IsActive() );
		}

// a narrower screen: the top bar takes its new height at once, as the next letter does
	@Test
	public void AResizedScreenLaysItsTopBarOutAsTheNextLetterDoes()
		{
		CTraceGame g = Game();
		// Laying the view out 900 pixels wide stands for a narrower screen, and the frame redraws
		// at that size.
		m_activity.m_view.layout( 0, 0, 900, 1920 );
		Frame();
		float top = g.m_top_menu_h;
		Press( g.m_ScreenMenu.m_menuNext.m_button );
		assertEquals( 1, g.m_CurLetterNum );
		// The top bar's height right after the resize must match the height laid out for the next
		// letter.
		assertEquals( top, g.m_top_menu_h, 0.01f );
		}
}
