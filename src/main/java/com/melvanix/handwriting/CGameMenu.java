/*
 * The screen shown between rounds of the handwriting game. It shows the current and best score, a
 * level progress bar, a character picture, the coin count, and two rows of round buttons: one for
 * game actions and one with a button per font. onDraw either hands drawing to the level chooser or
 * the match game when one of them is shown, or draws this screen itself. In that case it calls
 * CreateMenu on every draw, which recomputes which buttons are active and where they sit.
 * onTouchEvent routes touches the same way and, on release, sets m_bShow, m_bSelected,
 * m_bResetGame and possibly m_level for the caller to read.
 */
package com.melvanix.handwriting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

public class CGameMenu 
{
	
	/**
	 * Static, so every instance shares it, and each new CGameMenu overwrites it.
	 */
	static Context 	context				= null;
	
	/**
	 * Score needed to unlock the next level; GetThreshold uses m_threshold_nums instead while the
	 * numbers font is selected.
	 */
	int  m_threshold 		= 200;
	int  m_threshold_nums 	= 100;
	
	Paint	m_textPaint 	= null;
	Paint	m_refPaint 		= null;

	CLevelMenu 	m_levelMenu 	= null;
	CMatchItTo 	m_MatchItGame 	= null;
	
	int m_lastBestScore 	= 0;
	int m_gameScore		= 0;
	int m_gamePoints	= 0;

	int m_level				= 0;
	int m_maxOpenLevel 		= 0;
	/**
	 * Static default of 7. The constructor replaces it with the level list size before building
	 * CGameScreenMenu, so the CLevelMenu created there gets the replaced value.
	 */
	static int m_MaxLevel   = 7;
	
	/**
	 * Stay 0 until set from outside; onDraw only resizes the text paint once both are positive.
	 */
	int m_maxheight		= 0;
	int m_maxwidth		= 0;

	/**
	 * m_bSelected tells the caller a choice was made; m_bResetGame says whether that choice
	 * restarts the game.
	 */
	boolean m_bShow 		= false;
	boolean m_bResetGame 	= false;
	boolean m_bSelected 	= false;
	/**
	 * When true, SetImages disables the Resume button.
	 */
	boolean m_bIsLevelOver 	= false;
	
	
	CProgressBar m_ProgressBar 		= null;
	CRoundPicture m_coinsPic 		= null;
	CRoundPicture m_characterPic 	= null;

	CFontLangMgr 	m_fontLangMgr 	= null;
	CLevelsMgr 		m_LevelsMgr 	= null;


	/**
	 * Row of four action buttons. Its constructor also creates the outer class's m_levelMenu and
	 * m_MatchItGame, so those exist only after this object is built.
	 */
	class CGameScreenMenu extends CMenu
	{
		CMenuButton m_Resume 	= null;
		CMenuButton m_New 		= null;
		CMenuButton m_NextLevel = null;
		CMenuButton m_ChooseLevel = null;

		CGameScreenMenu(Context context)
		{	
			m_NextLevel 	= new CMenuButton(context);
			m_New 			= new CMenuButton(context);
			m_Resume 		= new CMenuButton(context);
			m_ChooseLevel   = new CMenuButton(context);

			m_levelMenu = new CLevelMenu(context, m_MaxLevel);
			m_MatchItGame = new CMatchItTo(context);
			
			m_menuButtons.add(m_NextLevel);
			m_menuButtons.add(m_New);
			m_menuButtons.add(m_ChooseLevel);
			m_menuButtons.add(m_Resume);
		}
		//--------------------------------------------------------------------------------
		public void SetImages()
		{
			m_NextLevel.m_button.InitIconImage(R.drawable.next);
			m_New.m_button.SetActive(true);
			m_New.m_button.InitIconImage(R.drawable.clear);
			m_Resume.m_button.SetActive(!m_bIsLevelOver);
			m_Resume.m_button.InitIconImage(R.drawable.prev);
			m_ChooseLevel.m_button.SetActive(true);
			m_ChooseLevel.m_button.InitIconImage(R.drawable.chooselevel);
		}
		//--------------------------------------------------------------------------------
		@Override
		public void SetMenuDim(float x, float y, float r) 
		{
			SetRadius(r);
			m_NextLevel.m_button.Set(x, y);
			// Buttons are laid out right to left from x, spaced about one diameter plus a small
			// gap; with r = 40 the centres are x, x-82, x-166 and x-248.
			m_New.m_button.Set(x-2.05f*r, y);
			m_Resume.m_button.Set(x-4.15f*r, y);
			m_ChooseLevel.m_button.Set(x-6.2f*r, y);
		}
		//--------------------------------------------------------------------------------

	}



	/**
	 * One button per entry in the fonts manager's list, in list order; each button keeps the CFont
	 * it selects.
	 */
	class CGameScreenMenuFonts extends CMenu
	{
		CFontsMgr  m_FontsMgr = null;
		CGameScreenMenuFonts(Context context, CFontsMgr fontsMgr)
		{
			m_FontsMgr = fontsMgr;
			int num_of_buttons = m_FontsMgr.m_FontsList.size();
			CFontMenuButton fontButton = null;
			CFont font = null;
			int i;
			for ( i = 0; i < num_of_buttons; i++)
			{
				font = m_FontsMgr.m_FontsList.get(i);
				fontButton = new CFontMenuButton(context, font, font.m_icon_res_id);
				m_menuButtons.add( fontButton );
			}
		}
		//--------------------------------------------------------------------------------
		public void SetImages()
		{
			CFontMenuButton button = null;
			int i;
			int num_of_buttons = m_menuButtons.size();
			for ( i = 0; i < num_of_buttons; i++)
			{
				// Every button added by the constructor is a CFontMenuButton, so this cast holds.
				button = (CFontMenuButton)m_menuButtons.get(i);	
				button.m_button.SetActive(true);
				button.m_button.AdjustDrawableSize();
			}
		}
		//--------------------------------------------------------------------------------
		@Override
		public void SetMenuDim(float x, float y, float r) 
		{
			SetRadius(r);
			// Places the font row one button height above the action row, less 10 pixels more;
			// with y = 500 and r = 40 it gets y = 410.
			SetMenuDim_Active(x, (y-2*r)-10, r);
			SetImages();
		}
		//--------------------------------------------------------------------------------
		class CFontMenuButton extends CMenuButton
		{	
			public CFont m_font = null;
			CFontMenuButton(Context context, CFont font, int icon_resId) 
			{
				super(context);
				m_font = font;
				m_button.SetIconResId(icon_resId);
			}
			//--------------------------------------------------------------------------------
		}
		//--------------------------------------------------------------------------------
	}
	//--------------------------------------------------------------------------------

	CGameScreenMenu  m_GameScreenMenu = null;
	CGameScreenMenuFonts  m_GameScreenMenuFonts = null;
	//--------------------------------------------------------------------------------
	public CGameMenu(Context context, CFontsMgr fontsMgr, CLevelsMgr levelsMgr) 
	{
		CGameMenu.context = context;
		if (levelsMgr != null)
		{
			m_LevelsMgr = levelsMgr;
			// Number of levels comes from the manager; without one the static default remains.
			m_MaxLevel  = levelsMgr.m_LevelsList.size();
		}
		m_fontLangMgr 			= new CFontLangMgr();
		m_GameScreenMenu 		= new CGameScreenMenu(context);
		m_GameScreenMenuFonts 	= new CGameScreenMenuFonts(context, fontsMgr);

		m_ProgressBar 	= new CProgressBar();
		m_coinsPic 		= new CRoundPicture(context, true);
		m_characterPic  = new CRoundPicture(context, true);
		
		m_textPaint = new Paint();
		m_textPaint.setColor(Color.DKGRAY);
		m_textPaint.setAntiAlias(true);
		m_textPaint.setTextSize(60);
		// Starting size and stroke; onDraw replaces them from CTools once m_maxheight and
		// m_maxwidth are set.
		m_textPaint.setStrokeWidth(50);		
	}
	//--------------------------------------------------------------------------------
	protected void SetMenuDim(float x, float y, float r)
	{
		m_GameScreenMenu.SetMenuDim(x, y, r);
		m_GameScreenMenuFonts.SetMenuDim(x, y, r);

		m_GameScreenMenu.SetImages();
		m_GameScreenMenuFonts.SetImages();
		
		// Coin picture radius is 0.9r and character radius 2.7r; with r = 40 they are 36 and 108,
		// drawn in 72 and 216 pixel squares.
		float r1 = 0.9f*r;
		m_coinsPic.InitImage(R.drawable.coins, 2*r1, 2*r1, r1);
		
		float r2 = 2.7f*r;
		m_characterPic.InitImage(R.drawable.character2, 2*r2, 2*r2, r2);
	}
	//--------------------------------------------------------------------------------
	int GetThreshold()
	{
		if (m_fontLangMgr.IsNumbersFont())
		{
			return m_threshold_nums;
		}
		return m_threshold;
	}
	//--------------------------------------------------------------------------------
	boolean HasSucceededInGame()
	{
		// Either the current game or the stored best is enough; for example, with a current 180, a
		// best 210 and a threshold of 200, this returns true.
		if ((m_gameScore >= GetThreshold()) || (m_lastBestScore >= GetThreshold()))
		{
			return true;
		}
		return false;
	}
	//--------------------------------------------------------------------------------
	boolean IsNextLevelOpen()
	{
		// The next level is also open when it was unlocked earlier, that is, when m_maxOpenLevel
		// is above the current level.
		if (HasSucceededInGame() || (m_maxOpenLevel > m_level))
		{
			return true;
		}
		return false;
	}
	//--------------------------------------------------------------------------------
	private void CreateMenu(int w, int h)
	{
		m_GameScreenMenu.SetImages();
		m_GameScreenMenuFonts.SetImages();
		
		boolean bIsNextLevelActive = (IsNextLevelOpen() && HasNextLevel());
		// Unlocks exactly one level past the current one, and only when the current level is the
		// highest open, so m_maxOpenLevel never drops; for example, level 3, max open 3 and score
		// 250 give max open 4.
		if (bIsNextLevelActive && m_level == m_maxOpenLevel)
		{
			m_maxOpenLevel = m_level + 1;
		}
		
		// False only when a next level exists but is locked; on the last level the button stays
		// active and pressing it wraps to level 1.
		m_GameScreenMenu.m_NextLevel.m_button.SetActive(!IsNextLevelOpen() && HasNextLevel() ? false : true);


		// Half the active count rounded down: 4 active gives 2, 3 gives 1, and 1 gives 0, which
		// skips the layout below.
		int num_of_buttons = (int)((m_GameScreenMenu.GetActiveSize() + 0.5)/2.0);
		if (num_of_buttons > 0)
		{
			float factor = 0.2f;
			float r = m_GameScreenMenu.CalcRadius(num_of_buttons, w, 0.09f*Math.min(w, h), factor);
			float y = m_GameScreenMenu.CalcY(r, factor, h) ;
			// Rightmost button centre, 1.4 radii in from the right edge.
			float x = (float)(w-1.4*r);
			SetMenuDim(x, y, r);
		}

	}
	//--------------------------------------------------------------------------------
	protected void DrawMenu(Canvas canvas, int w, int h)
	{
		m_GameScreenMenu.Draw(canvas);
		m_GameScreenMenuFonts.Draw(canvas);
	}
	//--------------------------------------------------------------------------------
	void OnBack()
	{
		// The first back press only closes an open level chooser or match game. When neither is
		// shown, it leaves this screen as a resume without reset.
		boolean bIsAnyShow = (m_levelMenu.m_bShow || m_MatchItGame.m_bShow);
		m_levelMenu.m_bShow 	= false;
		m_MatchItGame.m_bShow 	= false;
		if (bIsAnyShow == false)
		{
			m_bShow = false;			
			m_bResetGame = false;
			m_bSelected = true;	
		}
	}
	//--------------------------------------------------------------------------------
	@SuppressLint("WrongCall")
	public void onDraw(Canvas canvas, int w, int h) 
	{
		float h_menu = CTools.CalcTopMenuH(w, h) ;

		// Text lines are spaced in multiples of y, 0.56 of the top menu height.
		float y = 0.56f*h_menu;
		
		if (m_levelMenu.m_bShow)
		{
			m_levelMenu.onDraw(canvas, w, h);
		}
		else if (m_MatchItGame.m_bShow)
		{
			m_MatchItGame.onDraw(canvas, w, h);
		}
		else
		{
			int min_dim = Math.min(m_maxheight, m_maxwidth);
			if (min_dim > 0)
			{
				m_textPaint.setTextSize(CTools.GetTextSize(m_maxheight, m_maxwidth));
				m_textPaint.setStrokeWidth(CTools.GetTextStrokeWidth(m_maxheight, m_maxwidth));
			}

			float curr_game_y_digits 		= 2*y;
			float prev_best_y_digits 		= 3*y;
			float congratulations_y_digits 	= 5*y;
			float melvanix_coins_y_digits 	= w > h ? 0.9f*h: 6.5f*y;
			float next_level_y_digits 		= 4*y;
			
		
			if (m_maxheight > 0)
			{
				// These values from m_maxheight are replaced at the next assignment. In this
				// branch the net change is that the current score moves up to y and, in portrait,
				// the coins line moves to a fixed 650 pixels.
				y =  m_maxheight/12;
				if (y < 100)
				{
					y =  m_maxheight/10;
				}
				
				y =  0.56f*h_menu;
				curr_game_y_digits 			= y;
				prev_best_y_digits 			= 3*y;
				congratulations_y_digits 	= 5*y;
				melvanix_coins_y_digits 		= w > h ?  0.9f*h: 650f;
				next_level_y_digits 		= (int) (4*y);
			}

			canvas.drawColor(Color.WHITE);
			// Run on every draw, so button activity and unlock state follow the latest score.
			CreateMenu(w, h);
			DrawMenu(canvas, w, h);
			
			m_ProgressBar.Draw(canvas, w, h, m_level, m_MaxLevel, h_menu);
			
			// Integer arithmetic before the conversion to float: w = 1081 gives 810.
			float coins_x = w*3/4;
			
			m_characterPic.Draw(canvas, coins_x, h/3);
			canvas.drawText("Current score: " + m_gameScore , 10, curr_game_y_digits, m_textPaint);
			// A new best is reported as the old best plus congratulations; otherwise the best and
			// the current level are shown.
			if (m_lastBestScore < m_gameScore)
			{
				canvas.drawText("Previous best: " + m_lastBestScore , 10, prev_best_y_digits, m_textPaint);
				canvas.drawText("Congratulations!!!" , 10, congratulations_y_digits, m_textPaint);
			}
			else
			{	
				canvas.drawText("Best: " + m_lastBestScore + " (level " + m_level+ ")" , 10, prev_best_y_digits, m_textPaint);
			}
			
			// The threshold hint appears only while the next level exists and is still locked.
			if (IsNextLevelOpen() == false && HasNextLevel())
			{
				String msg = "(" + GetThreshold() + " opens the next level)";
				canvas.drawText(msg, 10, next_level_y_digits , m_textPaint);
			}
			
			coins_x = w > h ? 0.9f*w/2 : w*3/4;
			m_coinsPic.Draw(canvas, coins_x, melvanix_coins_y_digits);
			// The colour is saved and restored so that only the coins line is red.
			int save_color = m_textPaint.getColor();
			m_textPaint.setColor(Color.RED);
			canvas.drawText("Inkling coins: " + m_gamePoints , 10, melvanix_coins_y_digits, m_textPaint);
			m_textPaint.setColor(save_color);
		}
	}
	//--------------------------------------------------------------------------------
	boolean HasNextLevel()
	{
		return m_level < m_MaxLevel;
	}
	//--------------------------------------------------------------------------------
	public boolean onTouchEvent(MotionEvent event) 
	{
		// While the level chooser is open it takes every touch. Its selection flags are cleared
		// after copying, so the same selection is not applied again on the next touch.
		if (m_levelMenu.m_bShow)
		{
			m_levelMenu.onTouchEvent(event);
			if (m_levelMenu.m_bSelected)
			{
				m_level 		  	= m_levelMenu.m_level;
				m_bShow   			= false;				
				m_bSelected 		= true;	
				m_bResetGame		= m_levelMenu.m_bResetGame;
				m_levelMenu.m_bSelected = false;
				m_levelMenu.m_bResetGame = false;
			}
	
			return true;			
		}

		float x = event.getX();
        float y = event.getY();
        
        // Both rows see every event so they can track pressed state; ClearTouchMenu at the end
        // resets it after each event.
        m_GameScreenMenu.OnTouchMenu(x, y);
        m_GameScreenMenuFonts.OnTouchMenu(x, y);
        
        if (MotionEvent.ACTION_UP == event.getAction()) 
        {
        	if (m_GameScreenMenu.IsInMenu() || m_GameScreenMenuFonts.IsInMenu())
        	{
        		// Any release inside a row hides this screen; the Choose Level branch then sets
        		// m_bShow back to true, because the chooser is drawn from here.
        		m_bShow = false;			
        	}
        	
        	if (m_GameScreenMenu.m_New.m_bIsPressedIn)
            {
                m_bResetGame 	= true;				
				m_bSelected 	= true;	        		
            }
            else if (m_GameScreenMenu.m_Resume.m_bIsPressedIn)
            {
                m_bResetGame 	= false; 				
				m_bSelected 	= true;	
            }
            else if (m_GameScreenMenu.m_NextLevel.m_bIsPressedIn)
            {
            	// Past the last level, Next Level wraps to level 1.
            	if (m_MaxLevel == m_level)
            	{
            		m_level = 1;
            	}
            	else
            	{
            		m_level++;
            	}
                m_bResetGame 	= true;				
				m_bSelected 	= true;	  
            }
            else if (m_GameScreenMenu.m_ChooseLevel.m_bIsPressedIn)
            {
       			// The chooser receives the current level, the unlock limit and the level count so
       			// it can mark the open levels.
       			m_bShow 			= true;		
    			m_levelMenu.m_bShow = true;
    			m_levelMenu.m_maxOpenLevel = m_maxOpenLevel;
    			m_levelMenu.m_level = m_level; 
    			m_levelMenu.m_maxlevel = m_MaxLevel;
        		m_levelMenu.m_maxwidth = m_maxwidth;
            }			
        	else if (m_GameScreenMenuFonts.IsInMenu())
        	{

    			int old_font_id = m_fontLangMgr.m_FontObj.m_font_id;
				
				CMenu.CMenuButton btn = m_GameScreenMenuFonts.GetPressedButton();
				if (btn != null)
				{
					CGameScreenMenuFonts.CFontMenuButton font = (CGameScreenMenuFonts.CFontMenuButton) btn;
					m_fontLangMgr.m_FontObj = font.m_font;
	    			// Picking the font already in use selects without restarting; a different font
	    			// id forces a reset.
	    			m_bResetGame 	= old_font_id == m_fontLangMgr.m_FontObj.m_font_id ? false : true;  
	    			m_bSelected = true;				
				}
        	}
        }

		m_GameScreenMenu.ClearTouchMenu();
		m_GameScreenMenuFonts.ClearTouchMenu();
		
		return true;
	}
	//--------------------------------------------------------------------------------
}
