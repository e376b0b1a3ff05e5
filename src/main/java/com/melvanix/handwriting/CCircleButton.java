/*
 * A circular on-screen button that stores a center, radius, color and active/pressed flags, draws
 * either a filled circle with the caller's Paint or an icon drawable fitted to its bounding
 * square, and answers square-shaped hit tests. The Context is a static field, so all instances
 * share the one passed to the most recently constructed button. Call Set and SetRadius before
 * InitIconImage or AdjustDrawableSize, because the drawable bounds are computed from the center
 * and radius at that moment; moving or resizing later needs another AdjustDrawableSize call.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

//===========================================================================================================
public class CCircleButton {
	float 		m_centerX =	0;
	float 		m_centerY = 0;
	float 		m_radius =	0;
	float       m_color =   0;	
	boolean 	m_bIsActive = false;
	/**
	 * Set by IsInside on a hit and cleared on the next miss while the button is active.
	 */
	boolean 	m_bIsPressed= false;	
	// ==== Image Properties ====
	int			m_resInd =	0;	
	Bitmap		m_bitmap =	null;
	Drawable    m_drawable=	null;
	static Context   context=	null;
	
	
//===========================================================================================================
	CCircleButton( Context c ){	super();context = c;}
//===========================================================================================================
	CCircleButton( Context c, boolean isActive )			{super();context=c;m_bIsActive = isActive;	}
//===========================================================================================================
	void SetIconResId( int resId ){	m_resInd = resId; }
//===========================================================================================================
	void InitIconImage( int resId ) {
					m_resInd =	resId;
		// A resource id of 0 means no icon, and the current bitmap and drawable are left
		// untouched.
		if( 0 !=	m_resInd ){			    
			final Resources res =    context.getResources();
			m_bitmap	= BitmapFactory.decodeResource(res, m_resInd);
			m_drawable =    context.getResources().getDrawable( m_resInd );
			// The bounds are the square enclosing the circle; center (80,80) with radius 60 gives
			// (20,20)-(140,140).
			m_drawable.setBounds((int)(m_centerX-m_radius),(int)(m_centerY-m_radius),
					             (int)(m_centerX+m_radius),(int)(m_centerY+m_radius ) );
		}
	}
//===========================================================================================================
	void AdjustDrawableSize( ) {
		// Reloads the icon at the current center and radius, which is how an id recorded with
		// SetIconResId gets loaded. It is skipped while the id or the radius is zero.
		if( 0 != m_resInd && 0 != m_radius){
			final Resources res =    context.getResources();
			m_bitmap	= BitmapFactory.decodeResource(res, m_resInd);
			m_drawable =    context.getResources().getDrawable( m_resInd );
			m_drawable.setBounds((int)(m_centerX-m_radius),(int)(m_centerY-m_radius),
		                 (int)(m_centerX+m_radius),(int)(m_centerY+m_radius));
		}
	}
//===========================================================================================================
	void	 Draw( Canvas c ){if(m_bIsActive && m_drawable !=	null )	m_drawable.draw(c);}	
//===========================================================================================================
	void Set( float x, float y ){	m_centerX =	x;m_centerY	= y;	}
	void SetRadius( float r ){	m_radius =	r; }
	void SetColor( int color ){	m_color = color;}
	void SetActive( boolean isActive){	m_bIsActive	= isActive;	}	
	public boolean	IsInside( float x, float y )
	{
		if( m_bIsActive ){
			// The test uses a square, not the circle, and the comparison is strict. With radius
			// 60, offsets of (50,50) count as inside even though the distance is about 70.7.
			if( Math.abs( m_centerX - x) <	m_radius	&&
				Math.abs( m_centerY - y) <	m_radius ) {
				m_bIsPressed = true;			
				return true;
		}
			else if(m_bIsPressed)
					m_bIsPressed = false;
		}
		return false;
	}
//===========================================================================================================
	public boolean	IsNear( float x, float y )
	{
		if( m_bIsActive ){
			// The half-width of the "near" square is 1.8 times the radius, so radius 60 gives 108.
			// Unlike IsInside, this does not touch the pressed flag.
			float coeff = (float) (1.8*m_radius ); 
			if( Math.abs( m_centerX - x) < coeff &&
				Math.abs( m_centerY - y) < coeff )
				return true;
		}
		return false;
	}
//===========================================================================================================	
	public void	Draw( Canvas canvas, Paint paint )
	{
		if( m_bIsActive ){
			// Saves the Paint's color and restores it after drawing, so the caller's Paint comes
			// back unchanged.
			int color = paint.getColor();
			paint.setColor((int)m_color);			
			canvas.drawCircle(m_centerX, m_centerY, m_radius, paint);
			paint.setColor(color);			
		}
	}
//===========================================================================================================
	public boolean IsActive(){	return m_bIsActive;	}
//===========================================================================================================
}
