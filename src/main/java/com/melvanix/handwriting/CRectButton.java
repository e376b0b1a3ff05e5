/*
 * An axis-aligned rectangular hit area with an enable flag; IsInside both tests a point and
 * records the result as the pressed state.
 */
package com.melvanix.handwriting;

public class CRectButton {
	float m_left = 0.0f;
	float m_top = 0.0f;
	float m_right = 0.0f;
	float m_bottom = 0.0f;
	boolean m_bIsActive = true;
	boolean m_bIsPressed = false;
	
	CRectButton(float left, float top, float right, float bottom){
		m_left = left;
		m_top = top;
		m_right =right;
		m_bottom = bottom;
		m_bIsPressed = false;
	}

	/**
	 * Bounds stay at zero until Init is called.
	 */
	CRectButton(boolean bIsActive){
		m_bIsActive = bIsActive;
		m_bIsPressed = false;
	}
	
	public void Init(float left, float top, float right, float bottom){
		m_left = left;
		m_top = top;
		m_right =right;
		m_bottom = bottom;
		m_bIsPressed = false;
	}
	
	/**
	 * The top edge is excluded and the other edges are included. An inactive button returns false
	 * and leaves m_bIsPressed unchanged.
	 */
	public boolean IsInside(float x, float y){		
		boolean bRet = false;
		
		if(m_bIsActive){
			if( y>m_top && y<=m_bottom &&
			    x>=m_left && x<=m_right){
				bRet = true;
				m_bIsPressed = true;
			} else {
				m_bIsPressed = false;
			}
		} 
	 	return bRet;
	}
}
