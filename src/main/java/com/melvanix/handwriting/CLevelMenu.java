/*
 * Draws a level-selection screen and turns a finger release on an open level's button into the
 * chosen level. onDraw paints a white background and a prompt, then rebuilds the button layout for
 * the current canvas size before drawing it. onTouchEvent passes each touch to the inner
 * CLevelScreenMenu and, on ACTION_UP, reports the result through m_level, m_bResetGame,
 * m_bSelected and m_bShow for the caller. The inner classes share the outer m_textPaint and
 * m_level_h.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

public class CLevelMenu {
  Context context;
	Paint m_textPaint = null;
	/**
	 * This is the prompt's baseline y; CLevelScreenMenu.SetMenu overwrites it with the top menu
	 * height.
	 */
	int m_level_h = 100;
	int m_level = 1;
	int m_maxlevel = 1;  
	/**
	 * Levels 1 through m_maxOpenLevel can be selected; buttons above that show a lock and no
	 * number.
	 */
	public int m_maxOpenLevel = 1;
	int m_maxwidth = 0;
	
  boolean m_bShow = false;
  boolean m_bResetGame = false;
  boolean m_bSelected = false;

	CLevelScreenMenu m_LevelScreenMenu ;

  public CLevelMenu() {
  }
  
  public CLevelMenu(Context context, int maxlevel)
   {
	  this.context = context;
	  
    m_textPaint = new Paint();
    m_textPaint.setColor(Color.DKGRAY);
    m_textPaint.setAntiAlias(true);
    m_textPaint.setTextSize(60);
    m_textPaint.setStrokeWidth(50);
    
   	m_LevelScreenMenu= new CLevelScreenMenu(context, maxlevel);
    
   	m_maxlevel = maxlevel;
  }
  
	protected void SetMenu( int maxActive, int max_width, int canvas_height)
	{
		 m_LevelScreenMenu.SetMenu( maxActive, max_width, canvas_height );
	}
  
	private void CreateMenu( int w, int h) 
	{
		SetMenu(m_maxOpenLevel, w, h); 
	}
	
	protected void DrawMenu(Canvas canvas, int w, int h) 
	{
		m_LevelScreenMenu.Draw( canvas );    
	}
  
  public void onDraw(Canvas canvas, int w, int h) 
   {
		canvas.drawColor(Color.WHITE); 
	     
		int min_dim = Math.min(h, w);
    if (min_dim > 0) {
      m_textPaint.setTextSize(CTools.GetTextSize(h, w));
      m_textPaint.setStrokeWidth(CTools.GetTextStrokeWidth(h, w));
    }
    
    // Uses m_level_h as left by the previous layout, because CreateMenu runs after this; the first
    // draw uses 100.
    canvas.drawText("Please choose level: ", 10, m_level_h, m_textPaint);
		    

		CreateMenu(w, h);

		DrawMenu(canvas, w, h);
	}	   
 
  
  public boolean onTouchEvent(MotionEvent event) {
    float touchX = event.getX();
    float touchY = event.getY();
    
    m_LevelScreenMenu.OnTouchMenu(touchX, touchY);
           
    if (MotionEvent.ACTION_UP == event.getAction()) {
      // Only a release over an open level counts; a release anywhere else leaves every flag
      // unchanged.
      if ( m_LevelScreenMenu.IsInActiveMenu(m_maxOpenLevel) ) {
        int level = m_LevelScreenMenu.GetSelectedLevel(m_maxOpenLevel);
        // A reset is requested only when the level changes; picking the current level just closes
        // the menu.
        if ( level != m_level ) {
          m_level = level;
          m_bResetGame = true;
        }
        m_bSelected = true;
        m_bShow = false;
      }
    } 
    m_LevelScreenMenu.ClearTouchMenu();

    // Every event is reported as consumed.
    return true;
  }

	class CLevelScreenMenu extends CMenu{
		
		/**
		 * Creates one button per level, numbered from 1 to maxLevel.
		 */
		CLevelScreenMenu(Context context, int maxLevel)
		{
			for( int i = 1; i <= maxLevel; i++ )
				m_menuButtons.add( new CLevelMenuButton(context, i));
		}
		
		public void SetMenu( int maxActive, int w, int h )
		{
			m_level_h = (int)(CTools.CalcTopMenuH(w, h));
			int num_of_buttons = m_menuButtons.size();
      int button_w_factor = 6;
			int nButtonsInLine = Math.min( num_of_buttons, button_w_factor);
			float factor = 0.47f; 

			// The radius is the smaller of 1.2 times the text size and an equal share of 47% of
			// the width. If the row is then narrower, more buttons fit in it. Example: w 1000,
			// text size 50, 12 levels gives 6 per row and r = min(60, 78.3) = 60; since 360 < 470,
			// the row holds 7.
			float _d = 1.2f*CTools.GetTextSize(h, w);
			float r = Math.min( (int)(_d), (factor*w)/(nButtonsInLine));
			if( nButtonsInLine*r < factor*w )
			{
				nButtonsInLine = (int)((factor*w) / r);				
			}
      // The first button's centre sits 1.3 radii from the left edge and 2.4 radii below the top
      // menu.
      float x = r * 1.3f;
      float y = (float) (m_level_h + r * 2.4);
			super.SetMenuDim_rl_div(x, y, r, nButtonsInLine);
			
			for (int i = 0; i < num_of_buttons; i++) {
        m_menuButtons.get(i).m_button.SetActive(true);
				// Open levels get the circle icon and locked ones the lock icon; the current level
				// (m_level is 1-based) gets the warmer text colour.
				m_menuButtons.get(i).m_button.InitIconImage(i < m_maxOpenLevel ? R.drawable.circle: R.drawable.locked);
        ( (CLevelMenuButton) m_menuButtons.get(i) ).m_bActive = i < m_maxOpenLevel;
        ( (CLevelMenuButton)m_menuButtons.get(i)).SetTextColor ( m_level-1==i? Color.argb(250, 250,200,150): Color.argb(250, 150, 200, 250) );
			}		
		}
		
   // True once any pressed button belongs to an open level
   public boolean IsInActiveMenu( int maxOpenLevel) 
    {
   	boolean res = false;
    int num_of_buttons = m_menuButtons.size();
        
      for (int i = 0; i < num_of_buttons; i++) 
      {
      	CLevelMenuButton lb = ( (CLevelMenuButton)m_menuButtons.get(i));
      	if( res || ( lb.m_bIsPressedIn && lb.m_levelNum <= maxOpenLevel ) )
      		res =  true;
      	else
        	res = false;
      }
        
      return res;
    }
   
   
    /**
     * Returns the level of the first pressed button in list order, or 1 if none is pressed; it
     * does not check maxOpenLevel, so onTouchEvent calls IsInActiveMenu first.
     */
    public int GetSelectedLevel(int maxOpenLevel) 
	{
    	int level=1;

      int num_of_buttons = m_menuButtons.size();

      for (int i = 0; i < num_of_buttons; i++) {
      	CLevelMenuButton lb = ( (CLevelMenuButton)m_menuButtons.get(i));
        if ( lb.m_bIsPressedIn ) {
          level = lb.m_levelNum;
          break;
        }
      }
      
      return level;
	}
   
		 public  class CLevelMenuButton extends CMenuButton{
		 	int m_levelNum=1;
      boolean m_bActive = true;

		 	public CLevelMenuButton(Context context, int levelNum) {
				super(context);
				m_levelNum = levelNum;
			}

		 	int m_color = Color.argb(250, 150, 200, 250);

      public void SetTextColor(int color) {
        m_color = color;
      }
		 	
			@Override
			public void Draw(Canvas canvas) {
				m_button.Draw(canvas);
        // Locked buttons draw only their icon.
        if (m_bActive) {
          // Shifts the text toward the centre by a quarter of the font spacing on each axis,
          // doubled horizontally for two-digit numbers.
          float factor = m_textPaint.getFontSpacing() / 4;
          float factorX = factor;
          float factorY = factor;
          if (m_levelNum >= 10)
            factorX *= 2;
          // Colour and fake-bold are restored because the paint is shared with the outer prompt.
          int saveColor = m_textPaint.getColor();
          m_textPaint.setColor(m_color);
          boolean bSaveFB = m_textPaint.isFakeBoldText();
          m_textPaint.setFakeBoldText(true);
          canvas.drawText("" + m_levelNum, m_button.m_centerX - factorX, m_button.m_centerY + factorY, m_textPaint);
          m_textPaint.setColor(saveColor);
          m_textPaint.setFakeBoldText(bSaveFB);
        }
			}
						 
		 }
  }
}
