/*
 * Holds a view's width and height and maps touch coordinates from that view into pixel coordinates
 * of a differently sized bitmap, clamped to the bitmap's edges.
 */
package com.melvanix.handwriting;

public class CDimensions
{
	int				 m_width  = 0;
	int				 m_height = 0;
	float 			 m_aspect_ratio = 1;
	void Set(int w, int h) 	{m_width = w;m_height = h;	}
//========================================================================================	
 int GetBx( float touchX,int bitmap_width )
 {
	 // With bitmap width 200 and view width 400, touch 250 maps to 125, and touch 500 maps to 250,
	 // which clamps to 199.
	 final int bitmapX = (int) (((float) bitmap_width / (float) m_width ) * touchX);
	 return Math.max( 0,Math.min(bitmapX, bitmap_width - 1 ) );
 }
 int GetBy( float touchY,int bitmap_height )
 { 
	 final int bitmapY = (int) (((float) bitmap_height / (float) m_height) * touchY);
	 return Math.max( 0,Math.min(bitmapY, bitmap_height - 1 ) );
 }
}
