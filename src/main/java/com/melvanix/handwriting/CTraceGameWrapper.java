/*
 * Builds the tracing game's fonts and levels and routes the host's back, touch, draw and resize
 * calls. Construction fills a CFontsMgr with the numbers and Hebrew fonts and a CLevelsMgr with
 * eleven levels. It hands both to the config and the game menu, then creates the CTraceGame. Every
 * input and draw call first checks m_gameMenu.m_bShow. While the menu is shown it gets the event;
 * otherwise the editor or the game does.
 */
package com.melvanix.handwriting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * The WrongCall lint check flags direct calls to onDraw-style methods, such as the
 * m_gameMenu.onDraw call in OnDrawGame.
 */
@SuppressLint("WrongCall")
public class CTraceGameWrapper implements CEdGame {

	/**
	 * Created at field initialization, so it exists before the constructor's Init sets its
	 * language.
	 */
	CConfigTraceGame m_configTraceGame = new CConfigTraceGame();

	public CTraceGame	m_TraceGame;

	
	void InitNumbersTracing( CFontsMgr fontsMgr )
		{
		// Each language init calls this first, so the numbers font comes before the language fonts
		// in m_FontsList.
		CNumLettersMgr NumLettersMgr = new CNumLettersMgr();
		
		CNumWordsMgr NumWordsMgr = new CNumWordsMgr( NumLettersMgr );
		
		fontsMgr.m_FontsList.add( new CFont( R.drawable.numbers, CConfigTraceGame.BASEFONT.NUMBERS.getValue(), NumLettersMgr, NumWordsMgr ) );
		}

	//-----------------------------------------------------------------------------------------

	void InitEnglishTracing( CFontsMgr fontsMgr )
		{
		// The language is set before any font is added.
		m_configTraceGame.m_language = CConfigTraceGame.LANGUAGES.ENGLISH.getValue();
		
		InitNumbersTracing( fontsMgr );
		
		//-------------------------------------------
		CELettersMgrPreCursive DnLettersMgr = new CELettersMgrPreCursive();
		CEWordsMgr DnWordsMgr = new CEWordsMgr( DnLettersMgr );
		
		CELettersMgrPrint PrintLettersMgr = new CELettersMgrPrint();
		CEWordsMgr PrintWordsMgr = new CEWordsMgr( PrintLettersMgr );
	
		CELettersMgrCursive CursiveLettersMgr = new CELettersMgrCursive();
		CEWordsMgr CursiveWordsMgr = new CEWordsMgr( CursiveLettersMgr );

		// Three fonts are added in this order, each pairing its own letters manager with a words
		// manager built over that same manager.
		fontsMgr.m_FontsList.add( new CFont( R.drawable.abc_skg, CConfigTraceGame.BASEFONT.DNEALIAN.getValue(), DnLettersMgr, DnWordsMgr) );
		fontsMgr.m_FontsList.add( new CFont( R.drawable.print, CConfigTraceGame.BASEFONT.PRINT.getValue(), PrintLettersMgr, PrintWordsMgr) );
		fontsMgr.m_FontsList.add( new CFont( R.drawable.abc_slc, CConfigTraceGame.BASEFONT.CURSIVE.getValue(), CursiveLettersMgr, CursiveWordsMgr) );
		}
	
	//-----------------------------------------------------------------------------------------

	void InitHebTracing( CFontsMgr fontsMgr )
		{
		m_configTraceGame.m_language = CConfigTraceGame.LANGUAGES.HEBREW.getValue();
	
		InitNumbersTracing( fontsMgr );

		//-------------------------------------------
		CHLettersMgrDynamicArrows HebLettersMgr = new CHLettersMgrDynamicArrows();

		// the words use the letters with signs, not the dynamic-arrows letters
		CHWordsMgr HebWordsMgr = new CHWordsMgr( new CHLettersMgrWithSigns() );

		// A single font pairs the dynamic-arrows letters with words built over a separate letters
		// manager.
		fontsMgr.m_FontsList.add( new CFont( R.drawable.letters_h, CConfigTraceGame.BASEFONT.HEB.getValue(), HebLettersMgr, HebWordsMgr) );
		}

	//-----------------------------------------------------------------------------------------

	
	void InitLevels( CLevelsMgr levelsMgr )
		{
		// Levels 1 to 11 each combine the time, lives, fading and word flags, and the personal
		// flag is false in all of them; e.g. level 7 has time, lives and words.
		boolean bIsTime = false;
		boolean bIsLives = false;
		boolean bIsFading = false;
		boolean bIsPersonal = false;
		boolean bIsWord = false;
		levelsMgr.m_LevelsList.add( new CLevel( 1, bIsTime, bIsLives, bIsFading, bIsPersonal, bIsWord ) );
		bIsTime = true;
		bIsLives = false;
		bIsFading = false;
		bIsPersonal = false;
		bIsWord = false;
		levelsMgr.m_LevelsList.add( new CLevel( 2, bIsTime, bIsLives, bIsFading, bIsPersonal, bIsWord  ) );
		bIsTime = false;
		bIsLives = false;
		bIsFading = false;
		bIsPersonal = false;
		bIsWord = true;
		levelsMgr.m_LevelsList.add( new CLevel( 3, bIsTime, bIsLives, bIsFading, bIsPersonal, bIsWord  ) );
		bIsTime = true;
		bIsLives = false;
		bIsFading = false;
		bIsPersonal = false;
		bIsWord = true;
		levelsMgr.m_LevelsList.add( new CLevel( 4, bIsTime, bIsLives, bIsFading, bIsPersonal, bIsWord  ) );
		bIsTime = false;
		bIsLives = true;
		bIsFading = false;
		bIsPersonal = false;
		bIsWord = false;
		levelsMgr.m_LevelsList.add( new CLevel( 5, bIsTime, bIsLives, bIsFading, bIsPersonal, bIsWord  ) );
		bIsTime = true;
		bIsLives = true;
		bIsFading = false;
		bIsPersonal = false;
		bIsWord = false;
		levelsMgr.m_LevelsList.add( new CLevel( 6, bIsTime, bIsLives, bIsFading, bIsPersonal, bIsWord  ) );
		bIsTime = true;
		bIsLives = true;
		bIsFading = false;
		bIsPersonal = false;
		bIsWord = true;
		levelsMgr.m_LevelsList.add( new CLevel( 7, bIsTime, bIsLives, bIsFading, bIsPersonal, bIsWord  ) );
		bIsTime = false;
		bIsLives = false;
		bIsFading = true;
		bIsPersonal = false;
		bIsWord = false;
		levelsMgr.m_LevelsList.add( new CLevel( 8, bIsTime, bIsLives, bIsFading, bIsPersonal, bIsWord  ) );
		bIsTime = true;
		bIsLives = false;
		bIsFading = true;
		bIsPersonal = false;
		bIsWord = false;
		levelsMgr.m_LevelsList.add( new CLevel( 9, bIsTime, bIsLives, bIsFading, bIsPersonal, bIsWord  ) );
		bIsTime = false;
		bIsLives = true;
		bIsFading = true;
		bIsPersonal = false;
		bIsWord = false;
		levelsMgr.m_LevelsList.add( new CLevel( 10, bIsTime, bIsLives, bIsFading, bIsPersonal, bIsWord  ) );
		bIsTime = true;
		bIsLives = true;
		bIsFading = true;
		bIsPersonal = false;
		bIsWord = false;
		levelsMgr.m_LevelsList.add( new CLevel( 11, bIsTime, bIsLives, bIsFading, bIsPersonal, bIsWord  ) );
		}

	//-----------------------------------------------------------------------------------------

	void Init( CFontsMgr fontsMgr, CLevelsMgr levelsMgr )
		{
		// Only the numbers and Hebrew fonts are loaded by this path.
		InitHebTracing( fontsMgr );
		
		InitLevels( levelsMgr );
		return ;
		}
	
	//-----------------------------------------------------------------------------------------

	CTraceGameWrapper( Context context )
		{
		CLevelsMgr levelsMgr = new CLevelsMgr();
		CFontsMgr fontsMgr = new CFontsMgr();
		
		// This runs before the managers are passed on, so the config and the menu receive filled
		// lists.
		Init( fontsMgr, levelsMgr );

		m_configTraceGame.SetFontsMgr( fontsMgr );
		m_configTraceGame.SetLevelsMgr( levelsMgr );
		
		CGameMenu gameMenu = new CGameMenu( context, fontsMgr, levelsMgr );
	
		// The game is created last because it takes both the menu and the config.
		m_TraceGame = new CTraceGame( gameMenu, m_configTraceGame );
		}

	//-----------------------------------------------------------------------------------------

	@Override
	public boolean OnBack()
	{
		// Returns true when the press was handled. The shown menu always handles it; otherwise
		// this returns false when the game reports it was not in a sub-menu, leaving the back
		// press to the host.
		boolean b = true;
		if( m_TraceGame.m_gameMenu.m_bShow == true )
			{ m_TraceGame.m_gameMenu.OnBack(); }
		else
		{
			boolean bWasInSubMenu = m_TraceGame.OnBack();
			if ( false == bWasInSubMenu )
			{
			b = false;
			}
		}
		
		return b;
	}
	
	//-----------------------------------------------------------------------------------------
	@Override
	public void OnInitDrawingView(Context context)
		{ m_TraceGame.OnInitDrawingView( context ); }

	//-----------------------------------------------------------------------------------------
	@Override
	public boolean OnTouchGame(MotionEvent event)
		{
		// Every event is consumed, since this method always returns true.
		if (m_TraceGame.m_gameMenu.m_bShow == true)
			{ m_TraceGame.m_gameMenu.onTouchEvent(event); }
		else
			if( m_TraceGame.m_CreatorOptions.IsEditorActive() )
				{
				
				float touchX = event.getX();
				float touchY = event.getY();
				// In editor mode the screen menu is hit-tested first, the pressed flags are read,
				// and they are cleared after the editor call, so each event starts from a fresh
				// hit test.
				m_TraceGame.m_ScreenMenu.OnTouchMenu(touchX, touchY);
				
				
				boolean bInMenuNext 		= m_TraceGame.m_ScreenMenu.m_menuNext.m_bIsPressedIn;
				boolean bInMenuPrev 		= m_TraceGame.m_ScreenMenu.m_menuPrev.m_bIsPressedIn;
				boolean bInMenuClear 		= m_TraceGame.m_ScreenMenu.m_menuClear.m_bIsPressedIn;
				boolean bInMenuNewGame 	= m_TraceGame.m_ScreenMenu.m_menuNewGame.m_bIsPressedIn;
				
			//-----------------------------------------------------------------------------------------
				if (event.getAction() == MotionEvent.ACTION_UP)
					{
					// The game's navigation flags change only on lift, taking whether the finger
					// was inside each button at that moment.
					m_TraceGame.m_moveToNext = bInMenuNext;
					m_TraceGame.m_moveToPrev = bInMenuPrev;
					m_TraceGame.m_actionClear = bInMenuClear;
					m_TraceGame.m_isNewGame = bInMenuNewGame;
					}
				
				// The editor receives the event together with the menu hit state, the current
				// letter and the game's margins.
				m_TraceGame.m_CreatorOptions.onTouchEvent
						(
						event, 
						m_TraceGame.m_LetterObj.m_trgImgDim, 
						m_TraceGame.m_ScreenMenu.IsInMenu(),
						bInMenuNext || bInMenuPrev, 
						m_TraceGame.m_letter, 
						m_TraceGame.m_top_margin, 
						m_TraceGame.m_left_margin
						);
				
				m_TraceGame.m_ScreenMenu.ClearTouchMenu();
				}
			
			else
				{ m_TraceGame.OnTouchGame(event); }
		
		return true;
		}

	//-----------------------------------------------------------------------------------------

	@Override
	public void OnDrawGame(Canvas canvas)
		{ 
		if ( m_TraceGame.m_gameMenu.m_bShow == true )
			{ m_TraceGame.m_gameMenu.onDraw( canvas, m_TraceGame.m_canvasDim.m_width, m_TraceGame.m_canvasDim.m_height ); }
		else
			{
			// A choice made in the menu starts a new game on the first draw after the menu hides;
			// clearing the flag makes that happen once.
			if( m_TraceGame.m_gameMenu.m_bSelected )
				{
				m_TraceGame.NewGame();
				m_TraceGame.m_gameMenu.m_bSelected = false;
				}
            m_TraceGame.OnDrawGame(canvas);
			}
		}

	//-----------------------------------------------------------------------------------------
	
	@Override
	public void onSizeChangedGame(int w, int h, int oldw, int oldh)
		{ m_TraceGame.onSizeChangedGame( w, h, oldw, oldh ); }


}
