/*
 * Provides static sizing helpers that scale from the shorter screen side.
 */
package com.melvanix.handwriting;

public class CTools {

	
	public static boolean IsTablet_10Inch( int w, int h)
		{
		return (Math.min(h, w) > 1500);
		}
	
	public static float CalcTopMenuH( int w, int h)
		{
		// E.g. a shorter side of 1600 gives 224, which the tablet check cuts to 134.4.
		float top_menu_h = 0.14f* Math.min( h, w );
		if ( IsTablet_10Inch( w, h ) )
			{ top_menu_h *= 0.6f; }
		return top_menu_h;
		}
	
	public static float GetTextSize( int h, int w )
		{ return Math.min( h, w ) * (0.075f); }

	public static float GetTextStrokeWidth( int h, int w )
		{ return Math.min( h, w ) * (0.00f); }
}
