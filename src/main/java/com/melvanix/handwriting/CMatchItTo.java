/*
 * Shows a pairing instruction screen with a single resume button. A release on that button hides
 * the screen and sets m_bResetGame and m_bSelected for the caller. The button layout is recomputed
 * from the canvas size on every draw.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

public class CMatchItTo {
  /**
   * Static, so each new instance replaces the context used by all instances.
   */
  static Context context;
  CScreenMenu m_ScreenMenu = null;
  Paint m_textPaint = null;

  boolean m_bShow = false;
  boolean m_bResetGame = false;
  boolean m_bSelected = false;

  public CMatchItTo(Context context) {
    CMatchItTo.context = context;
    m_ScreenMenu = new CScreenMenu(context);

    m_textPaint = new Paint();
    m_textPaint.setColor(Color.DKGRAY);
    m_textPaint.setAntiAlias(true);
    m_textPaint.setTextSize(60);
    m_textPaint.setStrokeWidth(50);
  }

  protected void CreateMenu(int w, int h) {
    // The radius is 10% of the smaller side, and the button centre sits 1.4 radii in from the
    // bottom-right corner; 1000×600 gives r = 60 at (916, 516).
    float radius = 0.1f * Math.min(w, h);
    m_ScreenMenu.SetMenuDim((float) (w - radius * 1.4), (float) (h - radius * 1.4), radius);
		m_ScreenMenu.SetImages();
    
		m_ScreenMenu.m_Resume.m_button.SetActive(true);
  }

  public void onDraw(Canvas canvas, int w, int h) {
    canvas.drawColor(Color.WHITE);
 
    int level_h = 100;
    canvas.drawText("Place pairs next to each other", 10, level_h, m_textPaint);

    CreateMenu(w, h);

    m_ScreenMenu.Draw(canvas);
  }

  public boolean onTouchEvent(MotionEvent event) {
    float touchX = event.getX();
    float touchY = event.getY();

    m_ScreenMenu.OnTouchMenu(touchX, touchY);

    if (MotionEvent.ACTION_UP == event.getAction()) {
      if ( m_ScreenMenu.IsInMenu() ) {
        m_bShow = false;
        m_bResetGame = true;
        m_bSelected = true;
      }
    }
    m_ScreenMenu.ClearTouchMenu();

    return true;
  }

  class CScreenMenu extends CMenu {

    CMenuButton m_Resume = null;

    CScreenMenu(Context context) {

      m_Resume = new CMenuButton(context);

      // This is the only button in the menu.
      m_menuButtons.add(m_Resume);
    }

    public void SetImages() {
		  m_Resume.m_button.SetActive(true);
      m_Resume.m_button.InitIconImage(R.drawable.prev);
    }

    /**
     * Positions only the resume button, with no row layout.
     */
    @Override
    public void SetMenuDim(float x, float y, float r) {
      SetRadius(r);
      m_Resume.m_button.Set(x, y);
    }
  }
}
