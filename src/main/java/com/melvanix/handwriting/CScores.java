/*
 * Draws a full-screen table of the best score for each unlocked level in the given font, with one
 * round back button near the lower-right corner. A touch that ends on that button clears m_bShow,
 * the flag outside code can read. The button's position and image are set again on every Draw.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

public class CScores {
	
	static Context context;
	CScreenMenu m_ScreenMenu = null;
	Paint m_textPaint = null;
	boolean m_bShow = false;
	boolean m_bResetGame = false;
	boolean m_bSelected = false;
	
	public CScores(Context context){
		CScores.context = context;
		m_ScreenMenu = new CScreenMenu(context);
		
		m_textPaint = new Paint();
		m_textPaint.setColor(Color.DKGRAY); 
		m_textPaint.setAntiAlias(true);
		m_textPaint.setTextSize(60.0f);
		m_textPaint.setStrokeWidth(50.0f);
	}
	
	/**
	 * A menu with one button, added to the inherited m_menuButtons list.
	 */
	class CScreenMenu extends CMenu {
		CMenuButton m_Resume = null;
		
		CScreenMenu(Context context){
			
			m_Resume = new CMenuButton(context);
			m_menuButtons.add(m_Resume);
		}

		public void SetImages() {
			
			m_Resume.m_button.SetActive(true);
			
			m_Resume.m_button.InitIconImage(R.drawable.prev);
			
		}

		@Override
		public void SetMenuDim(float x, float y, float r) {
			SetRadius( r);
			m_Resume.m_button.Set(x,y);
			
		}

		
	}
	
	/**
	 * The radius is 10% of the smaller side, and the button center sits 1.4 radii in from the
	 * right and bottom edges: on 1080x1920 the radius is 108 and the center (928.8, 1768.8).
	 */
	protected void CreateMenu(int w, int h) {
		float radius = 0.1f * Math.min(w, h);
		m_ScreenMenu.SetMenuDim((float) (w - radius * 1.4), (float) (h - radius * 1.4), radius);
		m_ScreenMenu.SetImages();
	}
	
	/**
	 * Text size is capped so that maxOpenLevel+3 rows fit in 80% of the height; with h=1000 and 7
	 * open levels the cap is 80. After the two header lines, level i is drawn at (i+3.8)*delta.
	 */
	public void Draw(Canvas canvas, int w, int h, int font){
		canvas.drawColor(Color.WHITE);
		int maxOpenLevel = CScoreSaver.GetMaxLevel();
		
		float delta = Math.min(CTools.GetTextSize(h, w), (float)(0.8*h)/(maxOpenLevel+3));
		
		float strokeWz = Math.min(CTools.GetTextStrokeWidth(h, w), (float)(0.63*h)/(maxOpenLevel+3));
		
		m_textPaint.setTextSize(delta);
		m_textPaint.setStrokeWidth(strokeWz);
		
		
		float level_h = 2.0f*delta;
		
		canvas.drawText("Level:    Your best score:", 10.0f, level_h, m_textPaint);
		canvas.drawText("                (per font)", 10.0f, level_h + delta, m_textPaint);
		for (int i=1; i<=maxOpenLevel; i++){
			canvas.drawText(i + "             " + CScoreSaver.GetBestScore(i, font), 10.0f, (i+1)*delta+1.4f*level_h, m_textPaint);
		}
		
		CreateMenu(w, h);
		m_ScreenMenu.Draw(canvas);
	}
	
	/**
	 * The button is tested on every event, but m_bShow turns false only on ACTION_UP while
	 * IsInMenu reports a hit. The touch state is cleared afterwards, and the event is always
	 * consumed.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		m_ScreenMenu.OnTouchMenu(event.getX(), event.getY());
		
		if (MotionEvent.ACTION_UP == event.getAction() && m_ScreenMenu.IsInMenu()) {
			m_bShow = false;
		}
		m_ScreenMenu.ClearTouchMenu();
		
		return true;
	}


	
}
