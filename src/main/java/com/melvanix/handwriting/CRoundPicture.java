/*
 * Loads a drawable from a resource id and draws it in the square around a circle, moving the
 * circle's center to the point given to each Draw call. The Context is kept in a static field
 * shared by every instance, so InitImage uses whichever context was set by the last constructor.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class CRoundPicture{
    
	static Context context;
	
	float m_centerX = 0.0f;
	float m_centerY = 0.0f;
	float m_radius  = 0.0f;
	boolean m_bIsActive = true;
	Bitmap m_bitmap = null;
	Drawable m_drawable = null;
	
    CRoundPicture(Context	context, boolean bIsActive){
    	CRoundPicture.context = context;
    	m_bIsActive = bIsActive;
    }
    
    public boolean IsActive(){
    	return m_bIsActive;  
    }

    void SetActive(boolean bIsActive){
    	m_bIsActive = bIsActive;
    }
    
    void SetRadius(float r){
    	m_radius = r;
    }

	/**
	 * A resource id of 0 changes nothing; if no drawable was set before, Draw then paints nothing.
	 * Otherwise the resource is decoded into m_bitmap and also fetched as the drawable that Draw
	 * paints.
	 */
	public void InitImage(int resInd, float x, float y, float r) { 
		
		if (resInd==0) return;
		
		SetEnclosingCircle(x, y, r);
		
		Resources res = context.getResources();
        m_bitmap = BitmapFactory.decodeResource(res, resInd);
        
        m_drawable = context.getResources().getDrawable(resInd);

	}

	void SetEnclosingCircle(float x, float y, float r){
    	m_centerX = x; 
    	m_centerY = y; 
    	m_radius  = r;
	}
        
    /**
     * Bounds are the square around the circle, truncated to int: center (100,100) with radius 30.5
     * gives 69,69 to 130,130.
     */
    public void Draw(Canvas canvas, float x, float y){
    	
    	if(!m_bIsActive || null == m_drawable) return;
    	
    	m_centerX = x;
    	m_centerY = y;
     	
    	m_drawable.setBounds((int)(m_centerX-m_radius), (int)(m_centerY-m_radius), (int)(m_centerX+m_radius), (int)(m_centerY+m_radius));

         m_drawable.draw(canvas);
    }
	
}
