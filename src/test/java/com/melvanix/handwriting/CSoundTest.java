/*
 * Tests the two sounds a tap can start: the letter's name and the picture's name.
 */
package com.melvanix.handwriting;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

// Job 10: the letter's and the picture's names
public class CSoundTest extends CDevice
{
	@Test
	public void TopBarRightEndSaysTheLettersName()
		{
		// 10 pixels from the right edge, halfway down the top bar.
		Tap( m_screen.getWidth() - 10, Game().m_top_menu_h / 2 );
		assertEquals( Arrays.asList( "mp3/alef.mp3" ), m_sounds );
		}

	@Test
	public void IllustrationSaysThePicturesName()
		{
		CRectButton pic = Game().m_illustrationButton;
		// Taps the middle of the picture's rectangle.
		Tap( ( pic.m_left + pic.m_right ) / 2, ( pic.m_top + pic.m_bottom ) / 2 );
		assertEquals( Arrays.asList( "mp3/watermelon_h.mp3" ), m_sounds );
		}
}
