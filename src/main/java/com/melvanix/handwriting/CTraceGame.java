/*
 * Runs one handwriting-tracing round on an Android canvas. It lays out a reference letter, either
 * an image resource or a glyph drawn from a font asset, or a pre-rendered word, then turns touch
 * events into stroke paths and scores how much of the trace lands on reference pixels and whether
 * the ordered vital points were hit. OnInitDrawingView must run first because it builds the
 * dimension objects, paints, managers and handlers that every other method reads;
 * onSizeChangedGame then supplies the canvas size that all layout math depends on. OnTouchGame
 * updates paths, accuracy counters, vital-point progress and menu-action flags, and the next
 * OnDrawGame consumes those flags through Reset or NewGame before drawing. The inner CLetterObj
 * and CWordObj read and write the outer fields directly (touch position, margins, bitmap factors),
 * and progress is written through CScoreSaver after each transition so a later session resumes.
 */
package com.melvanix.handwriting;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;

public class CTraceGame {

	/**
	 * Only the menu and configuration are stored here; everything that needs a Context is created
	 * later in OnInitDrawingView.
	 */
	CTraceGame(CGameMenu gameMenu, CConfigTraceGame configTG){
		m_gameMenu = gameMenu;
		m_configTG = configTG;
	}
	
	/**
	 * Set in OnInitDrawingView and used for every resource, asset and audio load, so no layout or
	 * drawing method can run before that call.
	 */
	Context m_context;
	private Paint drawPaint;
	private Paint drawPaint1;
	private Paint canvasPaint;
	/**
	 * The two stroke paths split the trace: m_drawPath collects segments whose end point lies on
	 * the reference line, m_drawPath1 collects the off-line ones, and each path only moves its pen
	 * where the other draws.
	 */
	private Path m_drawPath;
	private Path m_drawPath1;
	CGameMenu m_gameMenu = null;
	CConfigTraceGame m_configTG = null;
	/**
	 * Read once when the instance is constructed; OnInitDrawingView falls back to level 1 when
	 * this exceeds the number of configured levels.
	 */
	int m_level = CScoreSaver.GetLevel();
	CPersistencyBonus m_persistencyBonus;
	/**
	 * When true, CreatePath allocates m_markupPath, touches are also recorded in reference-bitmap
	 * coordinates, SetLayout thins and recolors the strokes, and OnDrawGame writes the markup to a
	 * PNG before each Reset.
	 */
	boolean m_bCreateMarkup = false;
    boolean m_bDrawMarkupOnWords = false;
    
	CLivesLevelHandler m_livesLevelHandler;
	CTimeLevelHandler m_timeLevelHandler;
    
    CRoundPicture m_smilePic = null;
    
	CRectButton m_illustrationButton = null;
    private Paint m_fisrtVpPaint = null;
    
    boolean m_isFinished = false;
	boolean m_moveToNext = false;
	boolean m_moveToPrev = false;
	/**
	 * Starts true so the first OnDrawGame runs Reset once without scoring anything, which builds
	 * the menu and positions the first letter through ResetForNextLetter.
	 */
	boolean m_actionClear = true;
	boolean m_caseChanged = false;
	boolean m_isNew = true;
	/**
	 * While true, ACTION_MOVE adds no stroke segments; ACTION_DOWN and ACTION_UP clear it.
	 */
	boolean m_waitForTouchUP = false;
	boolean m_bIsSmile = false;
	boolean m_showFirstVP = false;
	boolean m_bIsGameOver = false;
	CTimeLevelDrawingHandler m_timeLevelDrawingHandler;
    CLivesLevelDrawingHandler m_livesLevelDrawHandler;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint m_markupPaint1;
	private Paint m_textPaint;
    private Paint m_textScorePaint;
    private Paint m_textCursivePaint;
	private Paint m_refPaint;
	private Paint m_smilePaint;
    private Path m_textPath;
	private Path m_markupPath;
	private float m_circle_radius = 20;
	private Paint m_circlesPaint;
	/**
	 * Last touch in canvas pixels; OnTouchGame keeps the previous values to decide whether a move
	 * is close enough to join with a line.
	 */
	float m_touchX = 1;
	float m_touchY = 1;
	float m_tempX = 1;
	float m_tempY = 1;
	/**
	 * Ratios from original bitmap size to on-screen target size, written by
	 * CLetterObj.RecalculateBitmapFactors; for example an original 400 px wide shown at 200 px
	 * gives 2, so a touch 50 px right of the left margin samples bitmap column 100.
	 */
	float m_width_factor = 1;
	float m_height_factor = 1;
    float m_height_factor_menu = 1;
    /**
     * Set in Reset to 80% of the top menu height and used as the height cap for the small
     * reference images in the top bar.
     */
    float m_max_d_letter_h = 0;
    float m_top_menu_h = 0;
    float m_bottom_menu_h = 0;
    
	/**
	 * Canvas offsets of the current letter; vital points, touch-to-bitmap mapping and the
	 * finished-letter test all add or subtract these.
	 */
	int m_top_margin = 0;
	int m_left_margin = 0;
	boolean m_bIsNoCanvas = true;
	/**
	 * Touch samples that did or did not land on reference pixels; CalcScore turns their ratio into
	 * the accuracy percent, and Reset zeroes them for the next item.
	 */
	int m_accurate = 0;
	int m_inaccurate = 0;
	int m_accuracyScore = 0;
	int m_prevAccuracyScore = 0;
	/**
	 * Counts finished strokes (ACTION_UP events that pass the closeness test); CalcScore only
	 * scores after at least one, and more than GetMaxNumOfIntervals cuts the score.
	 */
	int m_IntervalsNum = 0;
	int m_gameScore = CScoreSaver.GetScore();
	int m_bestGameScore = CScoreSaver.GetBestScore(m_level, CScoreSaver.GetFont());
	int m_gamePoints = CScoreSaver.GetGamePoints();
	int m_base_seconds = 0;

	CLetter m_letter = null;
	CWord m_word = null;

	CDrawableObj m_DrawableObj = null;
	CWordObj m_WordObj = null;
	CLetterObj m_LetterObj = null;
	
	Bitmap m_bitmap_pic;
	Drawable m_drawable_pic;
	
	CLettersMgr m_lettersMgr = null;
	CWordsMgr m_WordsMgr = null;
	CFontLangMgr m_fontLangMgr = null;
	CScores m_Scores = null;
	float m_keyStokeWidth = 1;
	int m_CurLetterNum = CScoreSaver.GetLetter();
	int m_CurWordNum = CScoreSaver.GetWord();
	int m_CurLetterInWord = 0;
    Canvas m_word_d_canvas = null;
    Bitmap m_word_d_bitmap = null;

	Drawable m_drawable_markup;
	CTrMp3Player m_player = null;
	
	CScreenMenu m_ScreenMenu = null;

	boolean m_isNewGame = false;

	boolean m_bIsCorrect = true;
	/**
	 * Index of the next vital point expected and also the count already reached in order;
	 * CleanVitalPoints does not reset it, only ResetLetterParams does.
	 */
	int m_NumOfTouchedVitalPoints = 0;
	int m_NumOfVitalPoints = 0;
	/**
	 * HandleVPoints sets the _pre flag when the last point is reached, and ACTION_UP promotes it,
	 * so a smile needs the finger lifted at the end; joined-up word levels set the final flag at
	 * once.
	 */
	boolean m_bInLastVitalPoint = false;
	boolean m_bInLastVitalPoint_pre = false;
	/**
	 * Start of the current item's drawing, end of its elapsed time in ms, and the moment it was
	 * shown; m_CurTime drives the drawing-time label and the fading alpha.
	 */
	long m_LetterStartTime = 0;
	long m_CurTime = 0;
	long m_LeterShowTime = 0;

	CDimensions m_trgPicDim;
	CDimensions m_canvasDim;
	
	float m_marginTopText = 1;
    /**
     * Controls whether the Clear and Prev buttons are active in CScreenMenu.SetActive.
     */
    boolean m_IsTrainingMode  = true;
    
    CProgressBar m_ProgressBar = null;
    CCreatorOptions m_CreatorOptions = null; 
    CStrikeMgr m_Strike = null;
    
    /**
     * Maps a vital point's stored coordinate to pixels relative to the letter's origin, using the
     * word object on word levels and the letter object otherwise; TranslateVP_x and TranslateVP_y
     * then add the margins.
     */
    private float AdjustToCanvas_X(double x){
    	return IsWordsLevel() ? m_WordObj.AdjustToCanvas_X(x) : m_LetterObj.AdjustToCanvas_X(x);
    }
    private float AdjustToCanvas_Y(double y){
    	return IsWordsLevel() ? m_WordObj.AdjustToCanvas_Y(y) : m_LetterObj.AdjustToCanvas_Y(y);
    }
    
    boolean IsTablet_10Inch(){ 
    	return CTools.IsTablet_10Inch(m_canvasDim.m_width, m_canvasDim.m_height); 
    }
    
    /**
     * Lays out the bottom button row from the active button count: radius from the canvas width
     * and 60% of the top menu height, vertical position from the canvas height, and an anchor x
     * that is the right edge in left-to-right landscape.
     */
    private void CreateMenu()
    {
    	m_ScreenMenu.SetActive();

        float factor = 0.2f;
        
        int num_of_buttons = m_ScreenMenu.GetActiveSize();
        
       if (num_of_buttons > 0){
        	
    	// Only runs when at least one button is active, so m_bottom_menu_h keeps its old value
    	// when the menu is empty.
    	float r = m_ScreenMenu.CalcRadius(num_of_buttons, 
    			m_canvasDim.m_width, 0.6f * m_top_menu_h, factor);
    	
    	float y = m_ScreenMenu.CalcY(r, factor, m_canvasDim.m_height);
    	
    	float x;
    	// In left-to-right landscape the anchor is the right edge less 1.2 radii, for example r =
    	// 40 on a 2000 px canvas gives x = 1952.
    	if (!IsPortrate()){
    		if (m_lettersMgr.m_bIsLeftToRight){
    			x = m_canvasDim.m_width - (1 + factor) * r;
    		}else{
    			x = factor * r * num_of_buttons + (num_of_buttons - 1) * 2 * r + r;
    		}
    	}else{
    		x = (m_canvasDim.m_width - factor * r * num_of_buttons + (num_of_buttons - 1) * 2 * r + r) / 2;
    	}
    	
    	m_ScreenMenu.SetMenuDim_Active(x, y, r);
    	m_ScreenMenu.SetImages();
    	
        // The bottom menu band is 2.5 radii (40 gives 100 px); this height is removed from usable
        // letter height, excludes bottom touches from tracing, and is the jump limit in
        // IsReasonablyCloseToPrevTouch.
        m_bottom_menu_h = (float) (1.5 * r) + r;
       }
    }
    
    /**
     * Values here are starting points only: SetLayout runs every frame and overwrites the stroke
     * widths of drawPaint and drawPaint1 and the text size of m_textScorePaint from the canvas
     * size.
     */
    protected void CreatePaint()
    {
        m_circlesPaint = new Paint();
        m_circlesPaint.setColor(Color.GRAY);
        m_circlesPaint.setAntiAlias(true);
        m_circlesPaint.setStrokeWidth(10);
        m_circlesPaint.setStyle(Paint.Style.STROKE);
        m_circlesPaint.setStrokeJoin(Paint.Join.ROUND);
        m_circlesPaint.setStrokeCap(Paint.Cap.ROUND);
        m_circlesPaint.setAlpha(100);
        
        drawPaint = new Paint();
        drawPaint.setColor(Color.BLUE);
        drawPaint.setAntiAlias(true);
        drawPaint.setStrokeWidth(20);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        
        drawPaint1 = new Paint();
        drawPaint1.setColor(Color.CYAN);
        drawPaint1.setAntiAlias(true);
        drawPaint1.setStrokeWidth(19);
        drawPaint1.setStyle(Paint.Style.STROKE);
        drawPaint1.setStrokeJoin(Paint.Join.ROUND);
        drawPaint1.setStrokeCap(Paint.Cap.ROUND);
        
        m_markupPaint1 = new Paint();
        m_markupPaint1.setColor(Color.GREEN);
        m_markupPaint1.setAntiAlias(true);
        m_markupPaint1.setStrokeWidth(12);
        m_markupPaint1.setStyle(Paint.Style.STROKE);
        m_markupPaint1.setStrokeJoin(Paint.Join.ROUND);
        m_markupPaint1.setStrokeCap(Paint.Cap.ROUND);

        m_textPaint = new Paint();
        m_textPaint.setColor(Color.DKGRAY);
        m_textPaint.setAntiAlias(true);
        m_textPaint.setTextSize(90);
        m_textPaint.setStrokeWidth(50);

        m_textScorePaint = new Paint();
        m_textScorePaint.setColor(Color.DKGRAY);
        m_textScorePaint.setAntiAlias(true);
        m_textScorePaint.setTextSize(60);
        m_textScorePaint.setStrokeWidth(50);

        m_textCursivePaint = new Paint(); 
        m_textCursivePaint.setColor(Color.BLACK);
        m_textCursivePaint.setAntiAlias(true);
        // The size is replaced before every measure or draw with this paint, since letter, word
        // and glyph sizes are all derived from the current layout.
        m_textCursivePaint.setTextSize(300); 
        m_textCursivePaint.setStrokeWidth(100);
        m_textCursivePaint.setFakeBoldText(true);
        m_textCursivePaint.setTextAlign(Paint.Align.LEFT);
        
        m_refPaint = new Paint(Paint.DITHER_FLAG);
        m_refPaint.setColor(Color.RED);

        m_smilePaint = new Paint(Paint.DITHER_FLAG);
        m_smilePaint.setColor(Color.YELLOW);
        
        m_fisrtVpPaint = new Paint(Paint.DITHER_FLAG);
        m_fisrtVpPaint.setColor(Color.GREEN);
        
        canvasPaint = new Paint(Paint.DITHER_FLAG);
        
    }

    protected void CreatePath()
    {
        m_drawPath = new Path();
        m_drawPath1 = new Path();
        m_textPath = new Path();
        // m_markupPath stays null unless markup mode is on, so every use of it is guarded by
        // m_bCreateMarkup.
        if (m_bCreateMarkup) m_markupPath = new Path();
    }

	/**
	 * Wraps to the first letter when the saved index is beyond the current letter set, for example
	 * after switching to a font with fewer letters.
	 */
	void RestoreSavedLetter()
    {
        m_CurLetterNum = CScoreSaver.GetLetter();
        if (m_CurLetterNum >= m_lettersMgr.GetSize()) m_CurLetterNum = 0;
    }

	/**
	 * Takes both managers from the current font; for font-based sets it loads the typeface from
	 * the asset path into m_textCursivePaint, so CreatePaint and m_context must already exist.
	 */
	void CreateLettersAndWordsMgrs()
    {
    	CFont font = m_fontLangMgr.GetCurrentFont(); 
        m_lettersMgr = font.m_LettersMgr;
        m_WordsMgr = font.m_WordsMgr;
        if (m_lettersMgr.m_bIsFontBased){
            Typeface tf = Typeface.createFromAsset(m_context.getAssets(), m_lettersMgr.m_fontPath);
            m_textCursivePaint.setTypeface(tf);
        }
    }
	private void CreateLetters()
	{
        if (m_lettersMgr == null) CreateLettersAndWordsMgrs();
        RestoreSavedLetter();
        m_letter = m_lettersMgr.GetLetter(m_CurLetterNum, m_fontLangMgr.m_bIsLowerCase);
	}

	void RestoreSavedWord() 
    {
        m_CurWordNum = CScoreSaver.GetWord();
        if (m_CurWordNum >= m_WordsMgr.m_Words.size()) m_CurWordNum = 0;
	}
    private void CreateWords()
    {
        if (m_WordsMgr == null) CreateLettersAndWordsMgrs();
        // On level 1 the saved word index is cleared first, so that level always begins at the
        // first word.
        if (1 == m_level) CScoreSaver.SaveWord(0); 
        RestoreSavedWord();
        m_word = m_WordsMgr.m_Words.get(m_CurWordNum);
    }
	void CreateLettersAndWords(){
		CreateLettersAndWordsMgrs();
		CreateLetters();
		CreateWords();
	}
    void InitLetterOrWord(){
    	if (IsWordsLevel()){
    		InitWord(m_CurWordNum);
    	}else{
    		InitLetter();
    	}
    }
    /**
     * Picks the object whose bitmap IsInLine samples; it is called again on every touch and letter
     * init because the level can change between games.
     */
    void SetDrawableObj(){
    	if (IsWordsLevel()){
    		m_DrawableObj = m_WordObj;
    	}else{
    		m_DrawableObj = m_LetterObj;
    	}
    }
	/**
	 * Order matters here: paints before the managers (typeface), each object's OnInitDrawingView
	 * before any Init (they allocate the dimension objects), and the time drawing handler before
	 * InitLetterOrWord because CalcLeft reads it. Letter layout is skipped until a canvas size
	 * exists.
	 */
	public void OnInitDrawingView(Context context) {
    	m_context = context;
    	m_fontLangMgr = new CFontLangMgr();

    	int font_id = CScoreSaver.GetFont();
    	m_fontLangMgr.m_FontObj = m_configTG.m_FontsMgr.GetFontObj(font_id);
    	m_fontLangMgr.m_language = m_configTG.m_language;

        // A saved level beyond the configured list falls back to 1.
        if (m_level > m_configTG.m_LevelsMgr.m_LevelsList.size())
        {
            m_level = 1;
        }
    	m_canvasDim = new CDimensions(); 
    	m_trgPicDim = new CDimensions(); 

        m_persistencyBonus = new CPersistencyBonus();
        
        CreatePath();
        CreatePaint();

    	m_player = new CTrMp3Player();
    	m_ScreenMenu = new CScreenMenu(context);
        
    	m_WordObj = new CWordObj();
    	m_LetterObj = new CLetterObj();
    	
    	m_LetterObj.OnInitDrawingView();
    	m_WordObj.OnInitDrawingView();
    	
    	// Runs after CreatePaint because font-based sets set a typeface on m_textCursivePaint.
    	CreateLettersAndWords();
    	
    	SetDrawableObj();
    	
    	m_timeLevelHandler = new CTimeLevelHandler();
    	m_timeLevelDrawingHandler = new CTimeLevelDrawingHandler(m_timeLevelHandler, m_context);
    	
    	// On letter levels this does nothing visible yet, because InitLetter(CLetter) returns
    	// early while m_canvasDim is still zero.
    	InitLetterOrWord();
    	
    	m_Strike = new CStrikeMgr();
    	m_Strike.m_counter = CScoreSaver.GetStrikeCounter();
    	
        m_ProgressBar = new CProgressBar();
        m_CreatorOptions = new CCreatorOptions(context);
   
        // Created after InitLetterOrWord, so CalcLeft must tolerate a null m_smilePic during that
        // first call, which it does.
        m_smilePic = new CRoundPicture(m_context, true);
        
    	m_livesLevelHandler = new CLivesLevelHandler();
    	m_livesLevelHandler.SetCounter(m_Strike.m_counter); 
    	m_livesLevelHandler.m_curLives = CScoreSaver.GetLives();

        m_livesLevelDrawHandler = new CLivesLevelDrawingHandler(m_livesLevelHandler, m_context);
        m_illustrationButton = new CRectButton(false);
    	
    	m_Scores = new CScores(context);
    	
    	// Placeholder start time; OnTouchGame sets it again on the first touch of each item.
    	m_LetterStartTime = System.currentTimeMillis();
        
        @SuppressWarnings("unused")
        int num = IsWordsLevel() ? m_CurWordNum : m_CurLetterNum;
        
        m_livesLevelHandler.m_isActive = IsLivesLevel();
        m_timeLevelHandler.m_isActive = IsTimeLevel() ? true : false; 
        
	}
    
    protected boolean IsPortrate(){ return m_canvasDim.m_height > m_canvasDim.m_width; }
    /**
     * Canvas width less the left gap reserved for the status icons from CalcLeft.
     */
    float GetEffectiveCanvasWidth(){ return m_canvasDim.m_width - CalcLeft(); }
    boolean HasSufficientHeight(){ return m_canvasDim.m_height > 1500; }
    
    /**
     * Uses the space between both menus in portrait or on canvases taller than 1500 px, otherwise
     * only the top menu is removed; for example a 2000 px portrait canvas with menus of 150 and
     * 100 gives 1750, and a 10-inch portrait tablet then uses 60%, 1050.
     */
    float CalcDesiredLetterheight(){
    	// solely based on vertical size
    	float effective_canvas_height = (IsPortrate() || HasSufficientHeight()) ? 
    			GetMaxEffectiveHeight() : m_canvasDim.m_height - m_top_menu_h;
    	
    	if (IsTablet_10Inch() && IsPortrate()) effective_canvas_height *= 0.6f;
        return effective_canvas_height;
    }
    
	/**
	 * Sizes the letter from the current canvas and refreshes the touch-to-bitmap factors to match.
	 */
	void CalcTargetImageDimAndRatiosToOriginalDim() {
        m_LetterObj.CalcTargetImageDim(CalcDesiredLetterheight(), GetEffectiveCanvasWidth());
        m_LetterObj.RecalculateBitmapFactors(m_LetterObj.m_trgImgDim.m_width, m_LetterObj.m_trgImgDim.m_height);
    }

	private void InitLetter()
	{
        m_isNew = true;
        InitLetter(m_letter);
		
	}

    /**
     * Starts the word at its first letter and recomputes the left margin before the letter is laid
     * out.
     */
    private void InitWord(int num)
    {

        m_word = m_WordsMgr.m_Words.get(num);
        m_letter = m_word.m_Letters.get(0);
        m_left_margin = CalcLeft();
        InitLetter(m_word.m_Letters.get(0));
        
    }

    //________________init letter helpers
	float GetMaxEffectiveHeight(){ return m_canvasDim.m_height - m_top_menu_h - m_bottom_menu_h; }

	/**
	 * Used when returning to an unfinished word game: the first letter's width is rescaled from
	 * its target size to the word height; font sets step by the measured glyph width, and
	 * right-to-left places the letter flush against the right edge.
	 */
	void RecalculateCalcWordSizesAndMadginsForNextLetter_ReturnToGame(){
        m_WordObj.m_word_letter_width = 
        		CalcWidth(
        				m_LetterObj.m_trgImgDim.m_width, m_LetterObj.m_trgImgDim.m_height, m_WordObj.m_word_height);
        if (m_lettersMgr.m_bIsFontBased){
            m_WordObj.m_word_letter_width_step = (int)m_textCursivePaint.measureText(m_letter.m_letter_ch);
        }else{
            m_WordObj.m_word_letter_width_step = m_WordObj.m_word_letter_width;
        }
        m_left_margin = (m_lettersMgr.m_bIsLeftToRight) ? CalcLeft() : 
            m_canvasDim.m_width - m_WordObj.m_word_letter_width_step;
		
	}
	void RecalculateCalcWordSizesAndMadginsForNextLetter()
    {
        if (m_lettersMgr.m_bIsFontBased){
        	RecalculateCalcWordSizesAndMadginsForNextLetter_font();
        }else{
        	RecalculateCalcWordSizesAndMadginsForNextLetter_image();
        }
    }
	/**
	 * Left-to-right advances the margin by the previous letter's step; right-to-left places letter
	 * i from the right edge by (i+1) widths of the current glyph, for example width 1000, index 2
	 * and glyph width 150 give 550.
	 */
	void RecalculateCalcWordSizesAndMadginsForNextLetter_font()
    {
        int word_letter_width;
        if (m_CurLetterInWord < m_word.m_Letters.size())
        {
            m_textCursivePaint.setTextSize(m_WordObj.m_word_height);
            word_letter_width = (int)m_textCursivePaint.measureText(m_word.m_name.substring(m_CurLetterInWord, m_CurLetterInWord + 1));

            if (m_lettersMgr.m_bIsLeftToRight){
            	m_left_margin += m_WordObj.m_word_letter_width_step;
            }else{
            	m_left_margin = m_canvasDim.m_width - (m_CurLetterInWord + 1) * word_letter_width;
            }
            
            m_WordObj.m_word_letter_width_step = word_letter_width;
        }
	}
    /**
     * Image letters overlap: the left-to-right step shrinks by the current letter's m_margin times
     * its width plus the previous letter's m_post_margin times the previous step; with both widths
     * 100 and margins 0.1 and 0.05 the margin grows by 85.
     */
    void RecalculateCalcWordSizesAndMadginsForNextLetter_image()
    {
        int minus_delta;
        int word_letter_width = CalcWidth( 
                m_LetterObj.m_trgImgDim.m_width,
                m_LetterObj.m_trgImgDim.m_height, 
                m_WordObj.m_word_height);
        if (m_lettersMgr.m_bIsLeftToRight)
        {
            int i = m_CurLetterInWord;
            // The first letter of a word has no predecessor, so no overlap is removed.
            float delta = (0 < m_CurLetterInWord) ? 
            		word_letter_width*m_word.m_Letters.get(i).m_margin + 
            		             m_WordObj.m_word_letter_width_step*(m_word.m_Letters.get(i - 1).m_post_margin) : 0;

            m_left_margin += (m_WordObj.m_word_letter_width_step - delta);
        
        }else{
            minus_delta = (CalcMinusDelta4Words(word_letter_width));
            m_left_margin = (m_canvasDim.m_width - (m_CurLetterInWord + 1) * word_letter_width + minus_delta*m_CurLetterInWord);
        }

        m_WordObj.m_word_letter_width = word_letter_width;
        m_WordObj.m_word_letter_width_step = m_WordObj.m_word_letter_width;
    }

    //________________CalcWordSizes helpers
    
    float GetMinusDeltaFactor(){ return m_fontLangMgr.IsLanguageHeb() && !m_fontLangMgr.IsNumbersFont() ? 0.32f : 0; } 
    /**
     * Solves for a letter width so n letters overlapping by fraction f fill the space: width /
     * ((1-f)n + f). For 1000 px, n = 4 and f = 0.32 that is 1000 / 3.04, about 328; with f = 0 it
     * is 250. The result never exceeds the single-letter target width.
     */
    int CalcWordLetterWidth(int left){ 
    	int num_of_letters = Math.max(1, m_word.m_Letters.size());
    
     	int wordLetterWidth = (int)((m_canvasDim.m_width - left) / 
     			((1 - GetMinusDeltaFactor()) * num_of_letters + GetMinusDeltaFactor()));

    	return Math.min(wordLetterWidth, m_LetterObj.m_trgImgDim.m_width);
    }
    /**
     * The overlap in pixels between neighbouring word letters, for example 0.32 × 300 = 96; it is
     * 0 outside Hebrew non-number fonts.
     */
    int CalcMinusDelta4Words(int word_letter_width){
    	int minus_delta =  (int)(GetMinusDeltaFactor() * word_letter_width);
    	return minus_delta;
    }
	/**
	 * Reserves a left gap for the status icons only on left-to-right sets, and only on letter
	 * levels or time levels; right-to-left sets get 0.
	 */
	int CalcLeft(){
        int left = 0;
        if (m_lettersMgr.m_bIsLeftToRight && (!IsWordsLevel() || IsTimeLevel())){
            // Portrait words longer than four letters get no gap, leaving the full width for the
            // word.
            if (m_lettersMgr.m_bIsLeftToRight && IsPortrate() && IsWordsLevel() 
            		&& m_WordsMgr.m_Words.get(m_CurWordNum).m_Letters.size() > 4){
            	
            	left = 0;
            }else{
                // The gap is factor × 2.5 × the largest icon radius shown; for example landscape
                // letters with a 40 px smile and no clock give 1.3 × 2.5 × 40 = 130. Portrait
                // font-based sets use factor 0 and so get no gap.
                float delta_factor = (IsPortrate() && IsWordsLevel()) ? 0.4f : 1.3f;
                
                if (IsPortrate() && m_lettersMgr.m_bIsFontBased) delta_factor = 0; 
                
                // Both icons exist only after Reset has sized them; before that the radius stays 0
                // and so does the gap.
                boolean has_monitor_on_top_level = m_timeLevelDrawingHandler.m_rclockPic != null && m_smilePic != null;
                
                float Max = 0;
                if (has_monitor_on_top_level){
                    Max = Math.max(m_timeLevelDrawingHandler.GetRadius(), m_smilePic.m_radius);
                }else if (IsTimeLevel() && m_timeLevelDrawingHandler.m_rclockPic != null){
                    Max = m_timeLevelDrawingHandler.GetRadius();
                }else if(m_smilePic != null && !IsWordsLevel()){
                    Max = m_smilePic.m_radius;
                }
                left = (int)(delta_factor * 2.5 * Max);
            }
        }
	
        return left;
	}
	
	/**
	 * Derives the height that keeps dim's aspect at the given letter width, then on left-to-right
	 * sets caps it at the space between the menus; for example dim 100×200 at width 150 gives 300,
	 * capped to 250 if that is the limit.
	 */
	int CalcWordLetterHeight(int word_letter_width, CDimensions dim){
        int word_height = CalcHeight(dim.m_width, dim.m_height, word_letter_width);
        
        if (m_lettersMgr.m_bIsLeftToRight)
        {
            int real_word_height = Math.min(word_height, (int)GetMaxEffectiveHeight());
            if (real_word_height < word_height)
                word_height = real_word_height;
        }		
        
        return word_height;
	}
	
	/**
	 * Centers the item vertically but never lets it start above the top menu; a 2000 px canvas
	 * with a 1000 px letter gives 500, while a 1900 px letter is pushed down to the 150 px menu
	 * line.
	 */
	int CalcTop(int letter_height){
		return Math.max((int)m_top_menu_h, (int)((m_canvasDim.m_height - letter_height)/2f));
	}

	
	boolean HasIllustrationPic(){ return !IsWordsLevel() && (0 != m_letter.m_pic_resInd); }
	
    /**
     * The markup overlay takes the letter's rectangle (the right edge for right-to-left). An index
     * past the end falls back to the first markup, and an empty or null list leaves
     * m_drawable_markup unchanged.
     */
    void SetMarkup(CLetter letter, int index)
    {
        int top = CalcTopMargin();
        int bottom = m_LetterObj.m_trgImgDim.m_height + top;
        int l,r;
        if (m_lettersMgr.m_bIsLeftToRight){
        	l = m_left_margin;
        	r = m_left_margin + m_LetterObj.m_trgImgDim.m_width;
        }else{
        	l = m_canvasDim.m_width - m_LetterObj.m_trgImgDim.m_width;
        	r = m_canvasDim.m_width;
        }
        
        if (letter.m_markup != null && letter.m_markup.size() > 0){
            int sz = letter.m_markup.size();
            // GetMarkupIndex can return the list size, so this fallback is reached in normal play.
            if (index >= sz)
                m_drawable_markup = 
                		m_context.getResources().getDrawable(
                				letter.m_markup.get(0));
            else
                m_drawable_markup = m_context.getResources().getDrawable(letter.m_markup.get(index));
            m_drawable_markup.setBounds(l, top, r, bottom);
        }
    }

    boolean IsCanvasDimNotInitialized() { return m_canvasDim.m_height <= 0 || m_canvasDim.m_width <= 0; }
	/**
	 * Sizes and places the letter's illustration beside it, on letter levels only. It starts from
	 * the free width next to the letter scaled by the picture's aspect, then applies fallbacks for
	 * small results and places the picture according to orientation and writing direction.
	 */
	void InitIllustration(CLetter letter, Resources res) {
        if (HasIllustrationPic())
        {
            m_bitmap_pic = BitmapFactory.decodeResource(res, letter.m_pic_resInd);
            m_drawable_pic = m_context.getResources().getDrawable(letter.m_pic_resInd);
            // Aspect here is height over width, so width = height / aspect further down.
            float aspect_ratio_p = (float)m_bitmap_pic.getHeight() / m_bitmap_pic.getWidth();
            assert(0.0f != aspect_ratio_p);
            int margin_w = (int)(0.1f * m_canvasDim.m_width);
            float remaining_height = m_canvasDim.m_height - m_top_menu_h - m_bottom_menu_h;
            float effective_height = Math.min(remaining_height, 
            		(m_canvasDim.m_width - m_LetterObj.m_trgImgDim.m_width - margin_w - m_left_margin) * aspect_ratio_p);
            
            // Worked example in landscape: canvas 2000×1000, menus 100 each, letter 800 wide, left
            // margin 130, aspect 1 gives margin 200, free height min(800, 870) = 800, a 560 px
            // picture at factor 0.7, and a button from x 1240 to 1800.
            if (IsPortrate()) effective_height = Math.min(effective_height, 0.25f * m_canvasDim.m_height);
            float factor = 0.7f;
            int mid_height = (int)(0.15f * m_canvasDim.m_height);
            int min_height = (int)(0.1f * m_canvasDim.m_height);
            int effective_width = m_canvasDim.m_width - m_LetterObj.m_trgImgDim.m_width - m_left_margin;
            // Below 15% of canvas height, the gap under the letter is tried first, then the whole
            // free width, both with a larger factor and no side margin.
            if (effective_height < mid_height){
            	float delta = remaining_height - m_LetterObj.m_trgImgDim.m_height; 
            	if (delta > effective_height){
            		effective_height = delta; 
            	}else{
                    effective_height = Math.min(remaining_height, effective_width * aspect_ratio_p);
            	}
            	factor = 0.9f;
            	margin_w = 0;
            }
            // A floor of 10% of canvas height keeps the picture tappable even when the free space
            // is smaller.
            if (effective_height < min_height){
            	effective_height = min_height; 
            	factor = 1;
            	margin_w = 0;
            }
            
            // Only the height is scaled by factor, and the width follows from the aspect so the
            // picture is not distorted.
            m_trgPicDim.m_height = (int)(factor * effective_height);
            m_trgPicDim.m_width = (int)(m_trgPicDim.m_height / aspect_ratio_p);
            
            float margin_w_1 = margin_w;
            // The side margin is halved when the letter, picture and margin leave less than one
            // margin of slack.
            if (m_canvasDim.m_width - m_LetterObj.m_trgImgDim.m_width - m_trgPicDim.m_width - margin_w < margin_w)
            	margin_w_1 = margin_w / 2f;
            
            // Centers the picture inside the effective band just below the top menu.
            float top = m_top_menu_h + (effective_height - m_trgPicDim.m_height - 1) / 2;
            if (m_illustrationButton == null){ 
                m_illustrationButton = new CRectButton(true);
            }
            if (m_lettersMgr.m_bIsLeftToRight){
                m_illustrationButton.Init( 
                		m_canvasDim.m_width - m_trgPicDim.m_width - margin_w_1, (int)top, m_canvasDim.m_width - margin_w_1, (int)top + m_trgPicDim.m_height);
            }
            else {
            	// Right-to-left landscape moves the picture to the left side, leaving five smile
            	// radii for the smile icon, and resizes it to at most half the free height.
            	if (!IsPortrate()){
            		margin_w_1 += 5 * m_smilePic.m_radius;
            		aspect_ratio_p = (float)m_bitmap_pic.getHeight() / m_bitmap_pic.getWidth();
            		
            		remaining_height = m_canvasDim.m_height - m_top_menu_h - m_bottom_menu_h;
                    effective_width = m_canvasDim.m_width - m_LetterObj.m_trgImgDim.m_width - (int)margin_w_1;
                    m_trgPicDim.m_height = (int)Math.min(0.5f * remaining_height, effective_width * aspect_ratio_p);
                    m_trgPicDim.m_width = (int)(m_trgPicDim.m_height / aspect_ratio_p);
                    
                    top += (remaining_height - m_trgPicDim.m_height) / 2; 
                    
            		m_illustrationButton.Init( 
                    		margin_w_1, (int)top, m_trgPicDim.m_width + margin_w_1, (int)top + m_trgPicDim.m_height);
            	}else{
               		// Right-to-left portrait keeps the picture on the right, pushed down half a
               		// smile radius, with height capped at 14% of the canvas.
               		top += 0.5f * m_smilePic.m_radius; 

            		m_trgPicDim.m_height = Math.min(m_trgPicDim.m_height, (int)(0.14f * m_canvasDim.m_height));
            		m_trgPicDim.m_width = (int)(m_trgPicDim.m_height / aspect_ratio_p);
            		
            		m_illustrationButton.Init( 
            				m_canvasDim.m_width - m_trgPicDim.m_width - margin_w_1, (int)top, m_canvasDim.m_width - margin_w_1, (int)top + m_trgPicDim.m_height);
            	}
            }
            
            // The image bounds copy the button rectangle, so the tap area for the illustration
            // sound and the drawn picture match.
            m_drawable_pic.setBounds((int)m_illustrationButton.m_left, (int)m_illustrationButton.m_top, 
            		(int)m_illustrationButton.m_right, (int)m_illustrationButton.m_bottom);
            
            m_illustrationButton.m_bIsActive = true;
        }
	
	}
    /**
     * CleanVitalPoints acts on m_letter rather than the argument, so callers set m_letter to the
     * same letter first.
     */
    void InitVitalPointsHandling(CLetter letter){
        if (letter.m_vitalPoints != null)
        {
            m_NumOfVitalPoints = letter.m_vitalPoints.size();
            CleanVitalPoints();
        }
	}

    /**
     * Uses the same top as SetMarkup through CalcTopMargin; right-to-left letters are flush with
     * the right edge.
     */
    void InitDrawableObjPositionOnCanvas(){
        
        int top = CalcTopMargin();
        int bottom = m_LetterObj.m_trgImgDim.m_height + top;
 
        int l = m_lettersMgr.m_bIsLeftToRight ? 
        		CalcLeft() : m_canvasDim.m_width - m_LetterObj.m_trgImgDim.m_width;
        int r = l + m_LetterObj.m_trgImgDim.m_width;
        
        m_LetterObj.m_drawable.setBounds(l, top, r, bottom);
        
        // Word levels get their left margin from the word layout, so only letter levels take it
        // from here.
        if (!IsWordsLevel())
            m_left_margin = l;
    }
    
	/**
	 * Until the canvas has a size this only selects the drawable object. After that the order
	 * matters: Init sets target sizes, positioning sets m_left_margin, and SetMarkup and the
	 * illustration then read both.
	 */
	void InitLetter(CLetter letter)
	{
        SetDrawableObj();
        // This branch also runs once onSizeChangedGame has stored a size, which is what lays out
        // the letter after the deferred first call.
        if (!IsCanvasDimNotInitialized()){
        	
            Resources res = m_context.getResources();
            
            m_LetterObj.Init(letter);
            InitDrawableObjPositionOnCanvas();
            SetMarkup(letter, 0);
            InitIllustration(letter, res);
            InitVitalPointsHandling(letter);
            
        }
       
	}
	
    /**
     * Records the canvas size, refreshes letter size and bitmap factors, builds the bottom menu on
     * the first call only, and relays out the letter when the size really changed.
     */
    public void onSizeChangedGame(int w, int h, int oldw, int oldh)
    {
    	boolean bIsCanvasDimChanged = false;
        if ((w > 0) && (h > 0))
        {
        	bIsCanvasDimChanged = h != m_canvasDim.m_height || w != m_canvasDim.m_width;
        	
            m_canvasDim.m_height = h;
            m_canvasDim.m_width = w;
            CalcTargetImageDimAndRatiosToOriginalDim();
        }
        // Recomputed on every call because the top menu height depends on the canvas size.
        m_top_menu_h = CalcTopMenuH();
        // CreateMenu needs the canvas size and top menu height, so it waits for the first size
        // callback.
        if (m_bIsNoCanvas)
        {
            CreateMenu();
            m_bIsNoCanvas = false;
        }
        
        // A repeated callback with the same size leaves the letter layout as it was.
        if (bIsCanvasDimChanged){
            InitLetter();
        }
        
        m_LetterObj.m_drawable.setBounds(1, 1, m_LetterObj.m_trgImgDim.m_width, m_LetterObj.m_trgImgDim.m_height);
        if (HasIllustrationPic()){
        	m_drawable_pic.setBounds(1, 1, m_LetterObj.m_trgImgDim.m_width, m_LetterObj.m_trgImgDim.m_height);
        }
        // InitWordCanvas allocates only when nothing exists yet, so the word bitmap keeps the size
        // from its first allocation.
        m_WordObj.InitWordCanvas();
        m_WordObj.SetBounds(1, 1, m_canvasDim.m_width, m_canvasDim.m_height);
    }

    /**
     * Gives the menu the best score as stored before this game and saves the new one only if
     * beaten. Game points are the score divided by 10 and rounded, so 137 adds 14.
     */
    protected void SaveBestScoreAndGamePoints()
    {
        int bestScore = CScoreSaver.GetBestScore(m_level, m_fontLangMgr.m_FontObj.m_font_id);
        m_gameMenu.m_lastBestScore = bestScore;
        m_gameMenu.m_gameScore = m_gameScore;

        if (bestScore < m_gameScore)
        {
            
        	CScoreSaver.SaveBestScore(m_gameScore, m_level, m_fontLangMgr.m_FontObj.m_font_id);
        }

        int curGamePoints = (int)(m_gameScore / 10f + .5);	

        m_gamePoints += curGamePoints;
        CScoreSaver.SaveGamePoints(m_gamePoints);
        m_gameMenu.m_gamePoints = m_gamePoints;
    }
    /**
     * Fills the menu from stored values without saving anything, for a new-game request that is
     * not a game over.
     */
    void InitGameMenuWithScores()
    {
        m_gameMenu.m_lastBestScore = CScoreSaver.GetBestScore(m_level, m_fontLangMgr.m_FontObj.m_font_id);
        m_gameMenu.m_gameScore = m_gameScore;
        m_gameMenu.m_gamePoints = CScoreSaver.GetGamePoints();
    }

    /**
     * Restarts vital-point progress and stroke counting for a new item; touched flags on the
     * points are cleared separately.
     */
    protected void ResetLetterParams(){
        m_showFirstVP = true;
        m_bInLastVitalPoint = false;
        m_bInLastVitalPoint_pre = false;
        m_NumOfTouchedVitalPoints = 0;
        m_IntervalsNum = 0;
    }
    /**
     * Forward past the last word wraps to 0 and reports game over; backward past the first goes to
     * the last word without ending the game.
     */
    boolean ToNextWord(){
        boolean bGameIsOver = false;
        m_CurLetterInWord = 0;
        
        if (m_moveToNext){
            m_CurWordNum++;
            if (m_WordsMgr.m_Words.size() <= m_CurWordNum)
            {
                bGameIsOver = true;
                m_CurWordNum = 0;
            }
        }else if (m_moveToPrev){
        	m_CurWordNum--;
        	if (m_CurWordNum < 0) m_CurWordNum = m_WordsMgr.m_Words.size() - 1;
        }
        return bGameIsOver;
    }
    /**
     * Same wrap rules as ToNextWord, applied to the letter index.
     */
    boolean ToNextLetter(){
        boolean bGameIsOver = false;
        if (m_moveToNext){
            m_CurLetterNum++;
            
            if (m_lettersMgr.GetSize() <= m_CurLetterNum)
            {
                bGameIsOver = true;
                m_CurLetterNum = 0;
            }
        }else if (m_moveToPrev){
        	m_CurLetterNum--;
            if (m_CurLetterNum < 0) m_CurLetterNum = m_lettersMgr.GetSize() - 1;
        }
        return bGameIsOver;
    }
    
    float CalcTopMenuH(){ return CTools.CalcTopMenuH(m_canvasDim.m_width, m_canvasDim.m_height); }
    void SaveLetterScore(int letterScore){
        CScoreSaver.SaveLetterScore(letterScore, m_letter.GetId(), m_fontLangMgr.m_FontObj.m_font_id);
    }

	/**
	 * Handles every menu action, run by OnDrawGame when a flag is set. It scores the finished item
	 * unless the action was Clear, settles bonuses and lives, clears the paths, moves to the next
	 * or previous item, decides game over, resizes the status icons, saves progress, and then
	 * either lays out the next item or prepares the game menu.
	 */
	protected boolean Reset()
	{
	    m_touchX = 1;
	    m_touchY = 1;
	    
	    int vp_bonus = 0;
	    
	    if (m_bInLastVitalPoint){
	    	vp_bonus = 5;
	    }
	    
	    // The item scores only at 30% accuracy or more and only when the action was not Clear.
	    if (IsGoodEnoughForNextLetterInWord() && !m_actionClear){
	    
	    	int koeff = 1; 
	    	if (IsWordsLevel()) 
	    		koeff = Math.max(1, m_word.m_Letters.size());
	    	// Word levels weight accuracy by word length: 4 letters at 85% give 4 × 85 / 10 = 34
	    	// after rounding, plus 5 when the last vital point was reached, 39 in total.
	    	int curScore = (int)((float)koeff*m_accuracyScore/10 + .5) + vp_bonus;
	            
	        // Per-letter scores are saved on letter levels only.
	        if (!IsWordsLevel()) SaveLetterScore(curScore);
	            	
	        m_gameScore += curScore;
	        
	        m_persistencyBonus.OnGoodLetter();
	    }	
	    
	    if (!m_actionClear){
	        
		    // The counter is read before Pop so that the success test below sees the streak as it
		    // stood before this reset.
		    int subsequentSuccessCounter = m_Strike.GetCounter();
		    int bonus;
	    	
	        bonus = m_persistencyBonus.Top();
	        m_gameScore += bonus;
	    	bonus = m_Strike.Pop();
	        m_gameScore += bonus;
	        
	    	// A running streak counts as a success for the lives handler; otherwise a failure is
	    	// recorded unless a smile was earned.
	    	if (subsequentSuccessCounter > 0){   
	    		m_livesLevelHandler.OnSuccess();
	    	}else if (!m_bIsSmile){ 
	    		m_livesLevelHandler.OnFailure();
	    	}	
	    	
	    	// Runs only for non-Clear actions, so clearing a trace leaves the streak untouched.
	    	m_Strike.OnReset();
	    }
        
        m_letter.OnReset();
	    ResetLetterParams();
	    
	    m_accurate = 0;
	    m_inaccurate = 0;
	    m_drawPath.reset();
	    m_drawPath1.reset();
	
	    if (m_bCreateMarkup){ m_markupPath.reset(); }
	    m_textPath.reset();
	    m_prevAccuracyScore = m_accuracyScore;
	    
	    m_isNew = true;
	    m_isFinished = false;
	    
	    m_timeLevelHandler.OnResetItem();
	    m_fisrtVpPaint.setColor(Color.GREEN);
	    
	    // On word levels both indices move, but ToNextWord's result overwrites the letter result,
	    // so only the word wrap ends the game there.
	    boolean bGameIsOver = ToNextLetter();
        if (IsWordsLevel()) { bGameIsOver = ToNextWord(); }
	    // The game also ends when the time or lives handler reports over.
	    bGameIsOver = (bGameIsOver || m_timeLevelHandler.IsOver() || m_livesLevelHandler.IsOver() ? true : false);
        m_bIsGameOver = bGameIsOver;
	    
	    m_top_menu_h = CalcTopMenuH();
	    m_max_d_letter_h =  (float)(0.8 * m_top_menu_h);
	    // Icon sizes follow the top menu height: a 150 px menu gives r = 60, a 108 px smile, a
	    // clock of radius 54 and 60 px lives icons.
	    float r = 0.4f * m_top_menu_h;
	    float r1 = 0.9f * r;
	    float r2 = 0.5f * r;
	    m_smilePic.InitImage(R.drawable.smiley, 2.0f * r1, 2.0f * r1, r1);
	    m_timeLevelDrawingHandler.m_rclockPic.InitImage(R.drawable.rwatch, r1, r1, r1);
	    m_timeLevelDrawingHandler.Init(r);
	    m_livesLevelDrawHandler.m_lifePic.InitImage(R.drawable.life, 2.0f * r2, 2.0f * r2, r2);
	    
	    // Progress is saved on every transition so a restart resumes at the same item with the
	    // same score, streak and lives.
	    CScoreSaver.SaveLetter(m_CurLetterNum);
	    CScoreSaver.SaveWord(m_CurWordNum);
	    CScoreSaver.SaveScore(m_gameScore);
	    CScoreSaver.SaveStrikeCounter(m_Strike.m_counter); 
        CScoreSaver.SaveLives(m_livesLevelHandler.m_curLives);
        
       	// The best streak is kept per level and font.
       	if (CScoreSaver.GetMaxStrikeCounter(m_level, m_fontLangMgr.m_FontObj.m_font_id) < m_Strike.m_counter ) 
       		CScoreSaver.SaveMaxStrikeCounter(m_Strike.m_counter, m_level, m_fontLangMgr.m_FontObj.m_font_id);
       	
	    // Normal play moves straight to the next item; a new-game request or game over instead
	    // fills and shows the game menu.
	    if (!m_isNewGame && !bGameIsOver){
	        ResetForNextLetter();
	    }else{
	        if (bGameIsOver)
	            SaveBestScoreAndGamePoints();
	        else
	            InitGameMenuWithScores();
	        
	        m_gameMenu.m_level = m_level;
	        m_gameMenu.m_fontLangMgr.m_FontObj = m_fontLangMgr.m_FontObj;
	        m_gameMenu.m_fontLangMgr.m_language = m_fontLangMgr.m_language;
	        m_gameMenu.m_maxOpenLevel = CScoreSaver.GetMaxLevel();
	        m_gameMenu.m_maxheight = m_canvasDim.m_height;
	        m_gameMenu.m_maxwidth = m_canvasDim.m_width;
	        
	        // Marks the level as over for any menu shown after a game over; for a plain new-game
	        // request it stays false.
	        m_gameMenu.m_bIsLevelOver = (!m_isNewGame || bGameIsOver) ? true : false;
	        m_gameMenu.m_bShow = true;
	    
        }
	    
        // Clearing the flags last ensures the action is consumed once; without it OnDrawGame would
        // run Reset again on the next frame.
        ClearMenu();

        m_LeterShowTime = System.currentTimeMillis();
        m_CurTime = 0; 
        
        return (m_isNewGame || bGameIsOver) ? true : false;
	}

	void ClearMenu(){
        m_moveToNext = false;
        m_moveToPrev = false;
        m_actionClear = false;
        m_caseChanged = false;
        m_isNewGame = false;
        m_bIsSmile = false;	
	}
	
    /**
     * Rebuilds the menu first because the active buttons depend on the level, then lays out the
     * current word, or the current letter in the current case.
     */
    void ResetForNextLetter(){
    	
        m_top_menu_h = CalcTopMenuH();
        
        CreateMenu();
        
        if (IsWordsLevel())
            InitWord(m_CurWordNum);
        else{
            m_letter = m_lettersMgr.GetLetter(m_CurLetterNum, m_fontLangMgr.m_bIsLowerCase);
            InitLetter();
            
            if (m_LetterObj.m_trgImgDim.m_width > 0 && m_LetterObj.m_trgImgDim.m_height > 0)
                m_LetterObj.RecalculateBitmapFactors(m_LetterObj.m_trgImgDim.m_width, m_LetterObj.m_trgImgDim.m_height);
        
        }

        
    }
    /**
     * Zeroes score, indices and streak both in memory and in storage, resets lives and time, and
     * reactivates those handlers for the new level.
     */
    void ResetForNextGame()
	{
        m_timeLevelHandler.ResetForNextGame();
        
	    m_fontLangMgr.m_bIsLowerCase = true;

	    m_gameScore = 0;
	    m_CurLetterNum = 0;
        m_CurWordNum = 0;
	    m_CurLetterInWord = 0;
	
	    m_Strike.m_counter = 0;
	
	    CScoreSaver.SaveStrikeCounter(0); 
	    CScoreSaver.SaveLetter(m_CurLetterNum);
        CScoreSaver.SaveWord(m_CurWordNum);
	    CScoreSaver.SaveScore(m_gameScore);
	
	    m_livesLevelHandler.OnNewGame();
	
	    CScoreSaver.SaveLives(m_livesLevelHandler.m_curLives);
	    
	    m_livesLevelHandler.m_isActive = IsLivesLevel();
	    m_timeLevelHandler.m_isActive = IsTimeLevel() ? true : false; 
	}
    
    /**
     * Reloads score, position, streak and lives from storage to continue an unfinished game.
     */
    void RestoreLastGame(){
        m_gameScore = CScoreSaver.GetScore();
        RestoreSavedLetter();
        RestoreSavedWord();
        m_CurLetterInWord = 0;
        m_Strike.m_counter = CScoreSaver.GetStrikeCounter();
       	m_livesLevelHandler.SetCounter(m_Strike.m_counter);       
       	m_livesLevelHandler.m_curLives = CScoreSaver.GetLives();
    }
    
    /**
     * Applies the choice from the game menu. A font change reloads the letter sets and forces a
     * reset, and an abandoned game still has its score counted. The level and font are then saved
     * and the first item is laid out.
     */
    void NewGame()
	{
        if (m_gameMenu.m_bResetGame){
        	if (!m_bIsGameOver)
        		SaveBestScoreAndGamePoints();
        }

    	// A different font means different letter sets, so saved positions no longer apply and a
    	// full reset is forced.
    	if (m_fontLangMgr.m_FontObj.m_font_id != m_gameMenu.m_fontLangMgr.m_FontObj.m_font_id){
        	m_fontLangMgr.m_FontObj = m_gameMenu.m_fontLangMgr.m_FontObj;
        	CreateLettersAndWords();
            m_gameMenu.m_bResetGame = true;
    	}

        m_level = m_gameMenu.m_level;
        
        SetDrawableObj();
        
        // The level must be set before this so that ResetForNextGame activates the right handlers.
        if (m_gameMenu.m_bResetGame){
            ResetForNextGame();
        }else{
            RestoreLastGame();
        }
        
        CScoreSaver.SaveLevel(m_level);
        CScoreSaver.SaveFont(m_fontLangMgr.m_FontObj.m_font_id);
        if (CScoreSaver.GetMaxLevel() < m_level) CScoreSaver.SaveMaxLevel(m_level);
        
        ResetForNextLetter();
        
        // Word levels prerender the word and, when resuming, recompute the first letter's width
        // and margin for the restored word.
        if (IsWordsLevel()){
        	PreDrawWord(false);
            if (!m_gameMenu.m_bResetGame) RecalculateCalcWordSizesAndMadginsForNextLetter_ReturnToGame();
        }
        
        ClearMenu();
    	
        m_waitForTouchUP = false;
        m_bIsGameOver = false;
    }

    /**
     * The score text starts at 38% of the canvas width, for example x = 380 on a 1000 px canvas.
     */
    int GetScoreX() {
    	final float OrientationCorrection = 0.38f;
    	
    	return (int)(m_canvasDim.m_width * OrientationCorrection);
    }

	/**
	 * Renders the current word into the off-screen word bitmap and lays out its first letter as
	 * the active tracing target.
	 */
	public void PreDrawWord(boolean bRestore){
    	m_WordObj.InitWordCanvas();
    	m_WordObj.PreDrawWord(bRestore, m_word);
        m_LetterObj.Init(m_word.m_Letters.get(0));
    }

	protected void DrawScore(Canvas canvas)
	{
	    canvas.drawText("score: " + m_gameScore, GetScoreX(), m_marginTopText, m_textScorePaint);
	}
	
	protected void DrawVitalPoints(Canvas canvas)
	{
	    int i = 1;
	    if (m_letter.m_vitalPoints != null)
	    {
	        Iterator<CMyCircle> itr = m_letter.m_vitalPoints.iterator();
	        while (itr.hasNext()){ 
	        	CMyCircle circle = itr.next(); 
		        int x = TranslateVP_x((int)AdjustToCanvas_X(circle.m_centerX));
		        int y = TranslateVP_y((int)AdjustToCanvas_Y(circle.m_centerY));

		        float r = CalcVitalPointRadius_touch();
		        canvas.drawCircle(x, y, r, m_circlesPaint);
		        canvas.drawText(i + "", x - 30, y + 30, m_textPaint);
		        i++;
	        }
	    }
	}
	
    /**
     * Font-based words subtract the word's vertical delta, which PreDrawWord_font sets to 0.
     */
    int TranslateVP_y(int vp_y){
    	int res = vp_y + m_top_margin;
    	if (IsWordsLevel() && m_lettersMgr.m_bIsFontBased){
    		res -= (int)m_WordObj.m_DeltaY;	
    	}
    	return res;
	}
	
	/**
	 * Font-based words subtract the glyph's left inset (front factor × target width) because the
	 * glyph is drawn shifted right by that amount.
	 */
	int TranslateVP_x(int vp_x){
    	int res = vp_x + m_left_margin;
    	if (IsWordsLevel() && m_lettersMgr.m_bIsFontBased){
    		res -= (int)m_WordObj.m_tempLetterObj.GetDeltaX();	
    	}
    	return res;
	}
	
	/**
	 * The drawn circle radius is 5.5% of the letter or word height, for example 33 px for a 600 px
	 * letter; thin fonts use three stroke widths and Hebrew non-number fonts 1.6 stroke widths
	 * instead.
	 */
	float CalcVitalPointRadius_image(){
        float factor = 0.055f;
        float r;
        
        if (IsWordsLevel()) 
        	r = factor * m_WordObj.m_word_height;
        else		
        	r = factor * m_LetterObj.m_trgImgDim.m_height;
        
    	if (m_lettersMgr.IsThinFont()){
    		r = 3 * m_keyStokeWidth;
    	}else if (m_fontLangMgr.IsLanguageHeb() && !m_fontLangMgr.IsNumbersFont()){
    		r = 1.6f * m_keyStokeWidth;
    	}
        
    	return r;
	}
	
	/**
	 * The hit radius is 50% larger than the drawn circle, so 33 px becomes 49.5 px, which makes
	 * points easier to reach than they look.
	 */
	float CalcVitalPointRadius_touch(){
    	double percent = 50;
    	float factor = 1 + (float)(percent / 100);
    	return CalcVitalPointRadius_image() * factor;
	}
	
	/**
	 * Only the first vital point is drawn, in the current blink color, to show where to start.
	 */
	protected void HighlightFirstVP(Canvas canvas)
	{
	    if (m_letter.m_vitalPoints != null)
	    {
	        Iterator<CMyCircle> itr = m_letter.m_vitalPoints.iterator();
	        if (itr.hasNext()){
	            CMyCircle circle = itr.next();
		        int x = TranslateVP_x((int)AdjustToCanvas_X(circle.m_centerX));
		        int y = TranslateVP_y((int)AdjustToCanvas_Y(circle.m_centerY));

		        canvas.drawCircle(x, y, CalcVitalPointRadius_image(), m_fisrtVpPaint);
	        }
	    }
	}
	
	/**
	 * Four strokes are allowed for English uppercase in non-thin fonts and three otherwise before
	 * CalcScore starts cutting.
	 */
	public int GetMaxNumOfIntervals(){
		return m_fontLangMgr.IsLanguageEnglish() && !m_lettersMgr.IsThinFont() && !m_fontLangMgr.m_bIsLowerCase ? 4 : 3;
	}
	
	/**
	 * Returns 0 until something is drawn. The score starts from the on-line share of samples, is
	 * cut for too many strokes and replaced when too few samples were accurate, then halved and
	 * scaled by vital-point progress unless the last point was reached. Example: 150 on and 50 off
	 * gives 75; 5 strokes over a limit of 3 gives 0.7 × 75 = 52; reaching 2 of 4 points gives 52 /
	 * 2 × 1.5 = 39.
	 */
	protected int CalcScore(){
		
	    int accuracyPercent = 100; 
	    int score = 0;
	    
	    // A letter counts as started only after one finished stroke; joined-up word levels score
	    // while the finger is still down.
	    boolean IsNotCompletedYet = (IsWordsLevel() && m_fontLangMgr.IsJoinedupWriting()) || m_IntervalsNum > 0 ? true : false;   
	    if (IsNotCompletedYet && !m_drawPath1.isEmpty() && !m_drawPath.isEmpty()){

	        if (!m_drawPath1.isEmpty()){
	        	accuracyPercent = (int)((float)m_accurate * 100 / Math.max(1, m_accurate + m_inaccurate)); 
	        }

	        score = accuracyPercent;
	        
	        // Each stroke beyond two costs 10% once over the limit, and the result cannot go below
	        // 0.
	        if (m_IntervalsNum > GetMaxNumOfIntervals()){
	        	score = Math.max(0, (int)((1 - 0.1*(m_IntervalsNum - 2)) * accuracyPercent));
	        }
	        
	        // m_coverage is the number of on-line samples expected; below it, the score is that
	        // fraction of 100 with a floor of 10, replacing any stroke penalty.
	        int koeff = Math.max(1, m_letter.m_coverage);

	        if (m_accurate < koeff){ 
	        	score = Math.max(10, (int)((float)m_accurate * 100 / koeff));
	        }
	        
	        // Without reaching the last point the score is scaled between half and full by the
	        // share of points touched.
	        if (m_NumOfVitalPoints > 0 && !m_bInLastVitalPoint){ 
	        	score = (int)(((float)score)/2 * (1 + (float)m_NumOfTouchedVitalPoints/m_NumOfVitalPoints));
	        }
	    }
	    return score;
	}
	
	/**
	 * Converts ms to seconds with one decimal, truncating: 12345 ms becomes 123 / 10 = 12.3.
	 */
	float GetDrawingTime(){
     	return (m_CurTime / 100) / 10f;
    }
	
	//draw time & accuracy
	protected void DrawPercent(Canvas canvas, int percent)
	{
	    boolean IsNotCompletedYet = (IsWordsLevel() && m_fontLangMgr.IsJoinedupWriting()) || m_IntervalsNum > 0? true : false;   
	    if (IsNotCompletedYet && !m_drawPath1.isEmpty() && !m_drawPath.isEmpty())
	    {
	        int score_x = (int)(0.013 * m_canvasDim.m_width);
	        int score_y = (int)m_marginTopText;
	        
	        canvas.drawText(percent + "% " + GetDrawingTime() + "s", score_x, score_y, m_textScorePaint);
	    }
	}
	boolean IsNoActionForTooLongAfterLetterIsPresented()
	{
	    return IsNothingWritten() && (System.currentTimeMillis() - m_LeterShowTime > 10);
	}

	/**
	 * The paint's color is restored afterwards because the same paint draws the score and percent
	 * text.
	 */
	protected void DrawBonus(Canvas canvas, int bonus, int bonusColor)
	{
	    int saveColor = m_textScorePaint.getColor();
	    m_textScorePaint.setColor(bonusColor);
	    canvas.drawText("+" + bonus, (int)(0.7 * m_canvasDim.m_width), m_marginTopText, m_textScorePaint);
	    m_textScorePaint.setColor(saveColor);
	    
	}
	
	/**
	 * The persistency bonus is popped each call, a smile adds 5 and increments the streak, and the
	 * streak bonus from CalcStrikeBonus is added on top. The color shows the source: cyan for
	 * persistency, yellow for a smile, red when a streak bonus applies.
	 */
	protected void HandleBonus(Canvas canvas, boolean bSmile)
	{
		int bonus;
		int bonusColor = Color.CYAN;
		
	    bonus = m_persistencyBonus.Pop();
	        
	    if (bSmile)
	    {
	        bonus += 5;
	        bonusColor = Color.YELLOW;
	        m_Strike.Inc();
	        m_Strike.m_bonus = CalcStrikeBonus();
	        if (m_Strike.m_bonus > 0){
	            bonus += m_Strike.m_bonus;
	            bonusColor = Color.RED;
	        }
	    }
	
	    if (bonus > 0) DrawBonus(canvas, bonus, bonusColor);
	
	    if (m_Strike.m_counter > 0) DrawStrike(canvas);
	}

	/**
	 * These level predicates read flags of the configured level object for m_level.
	 */
	boolean IsNoRefLetterLevel(){ 
		return m_configTG.m_LevelsMgr.GetLevelObj(m_level).m_bNoRefLetter; 
	}
	boolean IsFadingLevel(){ 
		return m_configTG.m_LevelsMgr.GetLevelObj(m_level).m_bIsFading; 
	}
	boolean IsLivesLevel(){
		return m_configTG.m_LevelsMgr.GetLevelObj(m_level).m_bIsLives; 
	}
	boolean IsTimeLevel(){ 
		return m_configTG.m_LevelsMgr.GetLevelObj(m_level).m_bIsTime; 
	}
	boolean IsWordsLevel(){ 
		return m_configTG.m_LevelsMgr.GetLevelObj(m_level).m_bIsWordLevel; 
	}

	/**
	 * Draws the smile icon with the streak count next to it: on the left in portrait letter levels
	 * (below the clock on time levels), otherwise on the right.
	 */
	void DrawStrike(Canvas canvas)
	{
	    float x_factor = 1.3f * m_textScorePaint.getTextSize() / 3;
	    float y_factor = m_textScorePaint.getTextSize() / 3;
	
	    float f = (float)(0.087 * m_LetterObj.m_origImgDim.m_height);
	    boolean bSmileyOnLeftSide = IsPortrate() && !IsWordsLevel() ? true : false;
	    
	    // On time levels with the smile on the left, the smile drops by three clock radii to clear
	    // the clock.
	    float delta_y = IsTimeLevel() && bSmileyOnLeftSide ? m_timeLevelDrawingHandler.GetRadius() * 3 : 0;
	    
	    float y =  m_top_menu_h + delta_y + m_smilePic.m_radius;
	    
	    if (m_Strike.m_counter > 0)
	    {
	    	float x;
	    	
	    	int x_coord;
	    	// The text is placed one text size (at least 20 px) inward from the icon center.
	    	if (bSmileyOnLeftSide){ 
	    		x_coord = (int)(10f + m_smilePic.m_radius);
	    		x = x_coord + Math.max(m_textScorePaint.getTextSize(), 20); 
	    	}else{
	    		x_coord = (int)(m_canvasDim.m_width - 10 - m_smilePic.m_radius);
	    		x = x_coord - Math.max(m_textScorePaint.getTextSize(), 20); 
	    	}
	    	
	    	// The x position is clamped so the number stays on screen on narrow canvases.
	    	x = Math.max(m_textScorePaint.getTextSize() + x_factor, 
	    			Math.min(m_canvasDim.m_width - m_textScorePaint.getTextSize(), x));
	    	

	    	m_smilePic.Draw(canvas, x_coord, y); 
	    	
	        int saveColor = m_textScorePaint.getColor();
	        m_textScorePaint.setColor(Color.YELLOW);
	        canvas.drawText(m_Strike.m_counter + "", x - x_factor, y + y_factor, m_textScorePaint);
	        m_textScorePaint.setColor(saveColor);
	    }
	}
	
	/**
	 * Keeps the aspect while changing height: a 200×400 image at height 300 becomes 150 wide.
	 */
	int CalcWidth(float old_w, float old_h, float new_h){
        float aspect_ratio = old_h / old_w;
        assert aspect_ratio != 0; 
        int w = (int)(new_h / aspect_ratio);
        return w;
	}
	
    /**
     * Keeps the aspect while changing width: a 200×400 image at width 150 becomes 300 tall.
     */
    int CalcHeight(float old_w, float old_h, float new_w){
        float aspect_ratio = old_w / old_h;
        assert aspect_ratio != 0;
        int h = (int)(new_w/aspect_ratio);
        return h;
    }
	/**
	 * m_markupInd holds ascending counts of touched vital points at which the markup image
	 * changes; the result is how many thresholds have been reached. With [2, 4]: 1 touched gives
	 * 0, 2 or 3 give 1, and 4 or more give 2, the list size, which SetMarkup maps back to the
	 * first image.
	 */
	int GetMarkupIndex(){
        if (m_NumOfTouchedVitalPoints == 0 || m_letter.m_markupInd == null)
            return 0;
        
        int sz = m_letter.m_markupInd.size();
        if (0 == sz) return 0;
        
        int prevVpNum = m_letter.m_markupInd.get(0);
        if (prevVpNum > m_NumOfTouchedVitalPoints)
            return 0;
        else if(1 == sz) 
            return 1;

        for (int i = 1; i < sz; i++)
        {
            int curVpNum = m_letter.m_markupInd.get(i);
            if (m_NumOfTouchedVitalPoints < curVpNum && 
                m_NumOfTouchedVitalPoints >= prevVpNum){
                return i;
            }
            prevVpNum = curVpNum;
        }
        // After the loop, prevVpNum is the last threshold, so reaching it returns the list size.
        return m_NumOfTouchedVitalPoints >= prevVpNum ? sz : 0;
    }
    /**
     * True only when the touched count equals one of the thresholds exactly, that is, at the point
     * where the markup switches.
     */
    boolean IsOnTheMarkupChangingVP(){
        if (m_NumOfTouchedVitalPoints == 0 || m_letter.m_markupInd == null)
            return false;
        
        int sz = m_letter.m_markupInd.size();
        if (0 == sz) return false;
        
        int prevVpNum = m_letter.m_markupInd.get(0);
        if (prevVpNum > m_NumOfTouchedVitalPoints){
            return false;
        }
        
        for (int i = 0; i < sz; i++)
        {
            int curVpNum = m_letter.m_markupInd.get(i);
            if (m_NumOfTouchedVitalPoints == curVpNum){
                return true;
            }
        }
        return false;
    }
    
    /**
     * Sets the reference letter's alpha: nearly invisible on no-reference levels, fading with
     * drawing time on fading levels, and almost opaque otherwise.
     */
    void  SetAlfa(){
        if (IsNoRefLetterLevel())
        	m_LetterObj.m_drawable.setAlpha(15);
        else if (IsFadingLevel())
        	m_LetterObj.m_drawable.setAlpha(CalcAlpha());
        else
        	m_LetterObj.m_drawable.setAlpha(250);
    }
    
	/**
	 * Draws in layers onto a white background: reference letter, stroke-order markup, small
	 * reference image, then the illustration.
	 */
	protected void DrawLetters(Canvas canvas)
	{
	
	    canvas.drawColor(Color.WHITE);
	
	    SetAlfa();
	    
	    m_LetterObj.m_drawable.draw(canvas);
	    
	    // The markup is hidden while the smile shows, so the finished letter is seen without
	    // guides.
	    boolean bVisibleMarkup = m_bIsSmile ? false : true;
	    
	    if (m_letter.m_markup != null && m_letter.m_markup.size() > 0 && bVisibleMarkup){
	        if (m_NumOfTouchedVitalPoints > 0 && 
	            m_letter.m_markupInd != null)
	        {
	            int index = GetMarkupIndex();
	            SetMarkup(m_letter, index);
	        }
	        m_drawable_markup.setAlpha(150);
	        m_drawable_markup.draw(canvas);
	    }

	    if (0 != m_letter.m_d_resInd){
	        m_LetterObj.m_d_drawable.draw(canvas);
	    }
	    
	    if (HasIllustrationPic()){
	        m_drawable_pic.draw(canvas);
	    }
	}

	/**
	 * Runs every frame: text sizes come from the top menu height and the stroke width from the
	 * canvas height, scaled down for 10-inch tablets, thin fonts and portrait words.
	 */
	void SetLayout(){
        
        if (!IsPortrate()) {
        	m_textScorePaint.setTextSize(0.64f * m_top_menu_h);
        } else{
        	m_textScorePaint.setTextSize(m_top_menu_h * 0.5f);
        }
        
        m_textScorePaint.setStrokeWidth((int)(0.465*m_top_menu_h));
        
        m_marginTopText = 0.56f * m_top_menu_h;
        
        // For example a 1000 px tall canvas gives a 20 px stroke; a 10-inch landscape tablet makes
        // it 13, and a thin uppercase font then makes it 4.55.
        float keyStokeWidth = 0.02f * m_canvasDim.m_height;
        
        if (IsTablet_10Inch()){ 
        	if (IsPortrate())
        		keyStokeWidth *= 0.5f;
        	else
        		keyStokeWidth *= 0.65f;
        }

        // The thin-font case wins over the portrait-words case because the two are chained with
        // else.
        if (m_lettersMgr.IsThinFont()){
        	if (!m_fontLangMgr.m_bIsLowerCase)
        		keyStokeWidth *= 0.35f;
        	else
        		keyStokeWidth *= 0.45f;
        	
        }else if (IsWordsLevel() && IsPortrate() && !m_fontLangMgr.IsNumbersFont()){
        	keyStokeWidth *= 0.6f;
        }
        
        m_keyStokeWidth = keyStokeWidth;
        
        drawPaint.setStrokeWidth(keyStokeWidth);
        drawPaint1.setStrokeWidth(0.999f * keyStokeWidth);
        m_circle_radius = keyStokeWidth;
        
        float markup_width = 0;
        // Markup mode draws much thinner green strokes so the recorded path stays precise.
        if (m_bCreateMarkup){
        	markup_width = keyStokeWidth/3;
        	if (m_lettersMgr.IsThinFont()){ 
        		markup_width = m_fontLangMgr.IsLowerCase() ? keyStokeWidth/1.5f : keyStokeWidth/1.3f;
        	}
            drawPaint.setStrokeWidth(markup_width);
            drawPaint1.setStrokeWidth(markup_width);
            m_markupPaint1.setStrokeWidth(markup_width);
            drawPaint.setColor(Color.GREEN);
            drawPaint.setAlpha(150);
        }
    }
    
    /**
     * A smile needs the last vital point confirmed and at least 80% accuracy.
     */
    boolean IsGoodEnoughForSmile(){
        return (m_bInLastVitalPoint && m_accuracyScore >= 80);
    }
    /**
     * The same 30% bar both scores an item in Reset and lets a word move on to its next letter.
     */
    boolean IsGoodEnoughForNextLetterInWord(){
        final int treshold = 30;
        return (m_accuracyScore >= treshold);
    }
    
    /**
     * The smile appears on the letter's last vital point, which HandleVPoints stores in
     * m_LastPoint.
     */
    void DrawSmile(Canvas canvas){
        float x = TranslateVP_x((int)AdjustToCanvas_X(m_letter.m_LastPoint.m_centerX));
        float y = TranslateVP_y((int)AdjustToCanvas_Y(m_letter.m_LastPoint.m_centerY));
        m_smilePic.Draw(canvas, x, y);
    }
    
    boolean CalcAndDrawSmile(Canvas canvas){
        m_bIsSmile = IsGoodEnoughForSmile();
        if (m_bIsSmile) 
        	DrawSmile(canvas);        
        return m_bIsSmile;
    }
    boolean IsLastLetterOfWord(){
        return (!IsWordsLevel() || m_word.m_Letters.size() == (m_CurLetterInWord + 1)) ? true : false;
    }
    
   /**
    * Used on word levels: the letter counts as finished when the touch has passed beyond its far
    * edge by more than 1% of its width (the right edge left-to-right, the left edge right-to-left)
    * and accuracy is at least 30%.
    */
   boolean IsFinishedLetterInWord(){
        boolean res;
        int cur_letter_width = 
        		CalcWidth(m_LetterObj.m_trgImgDim.m_width, m_LetterObj.m_trgImgDim.m_height, m_WordObj.m_word_height);
        
        if (m_lettersMgr.m_bIsLeftToRight){
            int cur_letter_in_word_right_boundary = m_left_margin + cur_letter_width;
            // For example a left margin of 300 and a letter width of 200 need a touch x above 502.
            res = (m_touchX - cur_letter_in_word_right_boundary) > cur_letter_width * 0.01;
        }else{
            int cur_letter_in_word_left_boundary = m_left_margin;
            res = (cur_letter_in_word_left_boundary - m_touchX) > cur_letter_width * 0.01;
        }
        
        return res && IsGoodEnoughForNextLetterInWord() ? true : false;
	}

    void ShowHints(Canvas canvas){
        if (!m_bIsCorrect) {
            int sz = m_letter.m_vitalPoints.size();
            if (m_NumOfTouchedVitalPoints < sz){
                CMyCircle circle = m_letter.m_vitalPoints.get(m_NumOfTouchedVitalPoints);
                
                boolean m_IsTouched = circle.m_IsTouched;
            }
        }
    }
	/**
	 * Returns true when the back press closed the score screen, so the caller knows it was
	 * consumed.
	 */
	boolean OnBack(){
		boolean res = false;
		if (m_Scores.m_bShow) { 
			m_Scores.m_bShow = false;
			res = true;
		}
		return res;
	}
	
    /**
     * Per frame: while the score screen is open only it is drawn. Otherwise pending menu actions
     * run Reset first and may show the game menu instead, and a menu selection starts NewGame. The
     * frame then draws the item, menu, strokes, time, score, first-point hint, accuracy, smile,
     * bonuses, progress and lives, moving a word to its next letter when the current one is done.
     */
    @SuppressLint("WrongCall")
	public void OnDrawGame(Canvas canvas)
    {
        
	    if (m_Scores.m_bShow){
	    	m_Scores.Draw(canvas, m_canvasDim.m_width, m_canvasDim.m_height, m_fontLangMgr.m_FontObj.m_font_id);
	    	return;
	    }else{
	        // Flags were set by the last ACTION_UP; handling them here keeps layout changes on the
	        // drawing thread path.
	        if (m_moveToNext || m_moveToPrev || m_actionClear || m_isNewGame || m_caseChanged)
	        {
	        	if (m_bCreateMarkup) SaveLetterMarks(canvas);
	        	
	        	Reset();
	        	
	        	if (IsWordsLevel()){
	        		SetLayout();
	        		PreDrawWord(false);
	        	}
	        	
	            if (m_gameMenu.m_bShow )
	            {
	                m_gameMenu.onDraw(canvas, m_canvasDim.m_width, m_canvasDim.m_height);
	                return;
	            }
	        }
	        
	        // The selection is cleared after NewGame so it applies once.
	        if (m_gameMenu.m_bSelected)
	        {
	        	NewGame();
	            m_gameMenu.m_bSelected = false;
	        }

	        SetLayout();
	        
	        int numOfItems, curItemNum;
	        
	        if (IsWordsLevel()){
	        	// InitWordCanvas returns true only when it just allocated the bitmap, which is
	        	// then still blank and needs the word drawn into it.
	        	if (m_WordObj.InitWordCanvas()) PreDrawWord(false);
	        	m_WordObj.DrawWord(canvas);
	        	numOfItems = m_WordsMgr.m_Words.size();
	        	curItemNum = m_CurWordNum;
	        }else{
	        	DrawLetters(canvas);
	        	numOfItems = m_lettersMgr.GetSize();
	        	curItemNum = m_CurLetterNum;
	        }
	        
	        DrawMenu(canvas);
	        
	        if (m_CreatorOptions.IsEditorActive()){
	            m_CreatorOptions.m_pointsCreator.draw(canvas);
	        }else{
	            
	        	// Both paths are drawn together so on-line (blue) and off-line (cyan) segments
	        	// show at once.
	        	if (!m_drawPath.isEmpty() || !m_drawPath1.isEmpty()){
			        canvas.drawPath(m_drawPath, drawPaint);
			        canvas.drawPath(m_drawPath1, drawPaint1);
				}
	        	
	            if (IsTimeLevel()) m_timeLevelDrawingHandler.Draw(canvas, m_textScorePaint, m_top_menu_h);
	            
	            DrawScore(canvas);

	            if (m_showFirstVP) HighlightFirstVP(canvas);
	            else if (!m_bIsCorrect) ShowHints(canvas);

	            // Stored every frame because Reset and the smile, word-advance and finished-letter
	            // checks read this value.
	            m_accuracyScore = CalcScore();
	            DrawPercent(canvas, m_accuracyScore); 
	            boolean bIsSmile = CalcAndDrawSmile(canvas);
	            
	            // On word levels a smile or passing the letter's edge moves tracing to the next
	            // letter, and the new first point is highlighted at once.
	            if (IsWordsLevel() && (bIsSmile || IsFinishedLetterInWord())){
		       		if ( ToNextLetterInWord())
	                	HighlightFirstVP(canvas);
	            }
	            
	            HandleBonus(canvas, m_bIsSmile);

	            m_ProgressBar.Draw(canvas, m_canvasDim.m_width, m_canvasDim.m_height, curItemNum, numOfItems, m_top_menu_h);
	            
	            m_livesLevelDrawHandler.Draw(canvas, GetScoreX(), (int)(0.9f * m_canvasDim.m_width), (int)m_top_menu_h);
	        }
	    }
    }
	
    /**
     * Moves to the next letter of the word, if any. m_letter is set first because InitLetter
     * clears vital points on m_letter, and the margin is recomputed last because it steps from the
     * previous letter's width.
     */
    boolean ToNextLetterInWord(){
        boolean res;
        if ((m_CurLetterInWord + 1) < m_word.m_Letters.size()){
            m_CurLetterInWord++;
            m_letter = m_word.m_Letters.get(m_CurLetterInWord);
            m_bIsSmile = false;
            ResetLetterParams();
            InitLetter(m_letter);
            RecalculateCalcWordSizesAndMadginsForNextLetter();
            res = true;
        }else{
        	res = false;
        }
        return res;
    }
	
    /**
     * Pays the streak in whole fives: 4 gives 0, 7 gives 5 and 12 gives 10.
     */
    protected int CalcStrikeBonus()
    {
    	int num = 5;
        return m_Strike.m_counter >= num ? (m_Strike.m_counter/num)*num : 0;
    }

    protected void DrawMenu(Canvas canvas){
        m_ScreenMenu.Draw(canvas);
    	float x_factor = m_textPaint.getTextSize()/3;
        float y_factor = m_textPaint.getTextSize()/3;
        
	    if (m_CreatorOptions.IsEditorActive()){
	        m_CreatorOptions.m_menu.SetColor(Color.GREEN);
	        m_CreatorOptions.m_menu.Draw(canvas, m_refPaint);
	        
	        canvas.drawText("test", m_CreatorOptions.m_menu.m_centerX - x_factor, m_CreatorOptions.m_menu.m_centerY + y_factor, m_textPaint); 
	    } 
	}
    
	/**
	 * Returns the distance as a percent of size from the touch to the point at margin + size ×
	 * coord; touch 150, margin 50, coord 0.5 and size 100 give 50.
	 */
	double TouchDistFromVpoint(float touch_coord, int margin, double coord, int size){
		return 100 * Math.abs(touch_coord - margin - size*coord)/size; 
    }

	/**
	 * Shared line test for letters and words: the touch is mapped to a pixel of the reference
	 * bitmap, and the result is stored in m_bx and m_by so the markup path can reuse it.
	 */
	abstract class CDrawableObj{
		int m_bx = 1;
		int m_by = 1;
		
		public abstract int CalcBx();
		public abstract int CalcBy();
		public abstract int GetPixel(int bx, int by);
		public abstract boolean HasValidBitmap();
		
		public boolean IsInLine()
		{
		    boolean cond = false;
		    if (HasValidBitmap()){
			    m_bx = CalcBx();
			    m_by = CalcBy();
			    
			    int pixel = GetPixel(m_bx, m_by);
			    // Any pixel other than the listed background colors counts as ink on the reference
			    // line.
			    if (pixel != Color.TRANSPARENT && pixel != Color.WHITE && pixel != Color.DKGRAY && pixel != Color.argb(255, 221, 221, 221))
			    {
			        cond = true;
			    }
		    }
		    return cond;
		}
	};
	
	/**
	 * The word is pre-rendered into a canvas-sized bitmap, so touch coordinates are bitmap
	 * coordinates and only need clamping.
	 */
	class CWordObj extends CDrawableObj{
	    public int m_word_height = 0;
	    public int m_word_letter_width = 0;
	    public int m_word_letter_width_step = 0;
	    Canvas m_word_canvas = null;
	    Bitmap m_word_bitmap = null;
	    public Drawable m_drawable_word = null;
	    CLetterObj m_tempLetterObj = null;
	    CDimensions m_dim = null; 
	    int m_max_h = 0;

	    public float m_DeltaY = 0;
	    
	    CWordObj(){ m_tempLetterObj = new CLetterObj(); };
	    
	    @Override
	    public int CalcBx(){ 
	    	// The clamp keeps touches at the edge or outside the bitmap inside its valid pixel
	    	// range.
	    	return Math.max(0, Math.min((int)m_touchX, m_word_bitmap.getWidth() - 1));
	    }
	    @Override
	    public int CalcBy(){
	    	return Math.max(0, Math.min((int)m_touchY, m_word_bitmap.getHeight() - 1));
	    }
	    @Override
	    public int GetPixel(int bx, int by){
	    	return m_word_bitmap.getPixel(bx, by);
	    }
	    @Override
	    public boolean HasValidBitmap(){
	    	return m_word_bitmap != null;
	    }
	    
	    void OnInitDrawingView(){
	    	m_dim = new CDimensions();
	    	m_tempLetterObj.OnInitDrawingView();
	    }
	    
	    /**
	     * Allocates the canvas-sized bitmap, its Canvas and a drawable wrapping it only when
	     * missing, and reports whether it did.
	     */
	    public boolean InitWordCanvas(){
	    	boolean bWasInitializedTisTime = false;
	    	if (m_word_canvas == null || m_drawable_word == null){ 
	 	    	m_word_bitmap = Bitmap.createBitmap(m_canvasDim.m_width, m_canvasDim.m_height, Bitmap.Config.ARGB_8888);
	 	    	m_word_canvas = new Canvas(m_word_bitmap);

	 	        m_drawable_word = new BitmapDrawable(m_context.getResources(), m_word_bitmap);
	 	        bWasInitializedTisTime = true;
	 		}
	    	return bWasInitializedTisTime; 
	    }
	    public void SetBounds(int left, int top, int right, int bottom){
	    	m_drawable_word.setBounds(left, top, right, bottom);
	    }
        void DrawWord(Canvas canvas){
	        canvas.drawColor(Color.WHITE); 
	        
	        if (IsFadingLevel()) m_drawable_word.setAlpha(CalcAlpha());
	        m_drawable_word.draw(canvas);
	        
	        boolean bHasSomeRef = m_word.m_Letters.get(0).m_d_resInd != 0;
	    }
        /**
         * Each prerender restarts at the first letter; m_max_h, 87% of the top menu height, is the
         * size of the small word text or reference images drawn in the top bar.
         */
        public void PreDrawWord(boolean bRestore, CWord word){
            m_CurLetterInWord = 0;
            m_max_h = (int)(0.87 * m_top_menu_h);
            if (m_lettersMgr.m_bIsFontBased)
            {
                PreDrawWord_font(bRestore, word);
            }
            else
            {
                PreDrawWord_image(bRestore, word);
            }
        }
        /**
         * Shrinks a height by the front factor: 0.14 of 500 gives 430.
         */
        float CalcFontSize(float front_factor, int height){
	        float letter_scale = 1 - front_factor;
	        float sz = letter_scale * height;
	        return sz;
        }
	    /**
	     * Starts with the full height between the menus and measures the whole word. If it is too
	     * wide, it falls back to CalcWordLetterWidth and the average glyph shape. It then draws
	     * the word at a baseline two-thirds down and a smaller green copy at the top right.
	     */
	    protected void PreDrawWord_font(boolean bRestore, CWord word)
	    {
	        assert(word.m_Letters.size() > 0);
	        CLetter letter = word.m_Letters.get(0);
	        
	        m_tempLetterObj.Init(letter);

	        m_word_height = (int)GetMaxEffectiveHeight();
	        m_textCursivePaint.setTextSize(m_word_height);
	        
	        float w = m_textCursivePaint.measureText(word.m_name);
	        float ew = GetEffectiveCanvasWidth();
	    
	        m_dim.m_height = m_word_height;
	        m_dim.m_width = (int)(w / word.m_Letters.size());
	    
	        // Shrinking only applies when there is usable width and the word does not fit.
	        if (ew > 0 && w > ew)
	        {
	            int letter_width = CalcWordLetterWidth(m_left_margin);
	            m_word_height = CalcWordLetterHeight(letter_width, m_dim);
	            
	            int h2 = CalcHeight(m_dim.m_width, m_dim.m_height, letter_width);
	            if (m_word_height < h2){
	            	m_word_height = h2;
	            	letter_width = CalcWidth(m_dim.m_width, m_dim.m_height, m_word_height);
	            }
	        }

	        m_textCursivePaint.setTextSize(m_word_height);
	        Rect bounds = new Rect(); 
	        m_textCursivePaint.getTextBounds(word.m_name , 0, 1, bounds);
	        
	        m_tempLetterObj.m_trgImgDim.m_height = m_word_height;
	        m_tempLetterObj.m_trgImgDim.m_width = m_tempLetterObj.m_trgImgDim.m_height * 
	        							 m_tempLetterObj.m_origImgDim.m_width / m_tempLetterObj.m_origImgDim.m_height;
	        
	        // The width of two lowercase a's serves as the horizontal unit for word vital-point
	        // coordinates.
	        m_word_letter_width = (int)m_textCursivePaint.measureText("aa");

	        m_top_margin = CalcTop(m_word_height);

	        
	        // For example a top of 200 and a height of 300 put the baseline at 400.
	        float y = m_top_margin + m_word_height * 2 / 3;
	        float deltaY = 0;
	        m_DeltaY = deltaY;
	        
	        m_word_canvas.drawColor(Color.WHITE);
	        
		    m_word_canvas.drawText(word.m_name, m_left_margin, y, m_textCursivePaint);
	        
	        m_top_margin = CalcTop(m_word_height);
	        
	        m_word_letter_width_step = (int)m_textCursivePaint.measureText(word.m_Letters.get(0).m_letter_ch);
	        
	        // Right-to-left tracing starts at the right edge, one first-glyph width in.
	        m_left_margin = (m_lettersMgr.m_bIsLeftToRight) ? m_left_margin : 
	        	m_canvasDim.m_width - m_word_letter_width_step;
	        
	        // The score paint is borrowed at a different size and color and restored afterwards,
	        // because SetLayout does not run between here and the next score draw.
	        float saved_sz = m_textScorePaint.getTextSize();
	        m_textScorePaint.setTextSize(m_max_h);
	        
	        float dw = m_textScorePaint.measureText(word.m_name);
	        int saved_color = m_textScorePaint.getColor();
	        m_textScorePaint.setColor(Color.GREEN);
		    m_word_canvas.drawText(word.m_name, m_canvasDim.m_width - dw, 
		    		1.18f * m_marginTopText, m_textScorePaint);
		    m_textScorePaint.setColor(saved_color);
	        
	        m_textScorePaint.setTextSize(saved_sz);
	    }
	    private float AdjustToCanvas_X(double x){
	        return (float)x * m_word_letter_width;
	    }
	    private float AdjustToCanvas_Y(double y){
	        return (float)y * m_word_height;
	    }
	    
	    /**
	     * Averages the letters' target sizes into m_dim (widths less their overlaps) and returns
	     * the total width of the letters' reference images scaled to m_max_d_letter_h.
	     */
	    float CalcAverageDimOfWord(float max_height, CWord word){
	    	int word_letter_width;
	    	int num_of_letters = Math.max(1, word.m_Letters.size());
	        
	        float a_d_w = 0;
	    	
	        // The sums start at 1, so three letters of width 200, 190 and 210 average (1 + 600) /
	        // 3 = 200.
	        m_dim.m_width = 1;
	        m_dim.m_height = 1; 
	        m_dim.m_aspect_ratio = 1;
	        for(int i = 0;  i < num_of_letters; i++){
	        	m_tempLetterObj.Init(word.m_Letters.get(i));
	 
	        	float minus_delta = 0;
	            // Overlap uses the current letter's m_margin plus the previous letter's
	            // m_post_margin, both as fractions of the current width.
	            if (i > 0){
	            	 minus_delta = m_tempLetterObj.m_trgImgDim.m_width * 
	            	   (m_word.m_Letters.get(i).m_margin + 
	            	    word.m_Letters.get(i-1).m_post_margin);
	            }
	            
	            m_dim.m_width += (m_tempLetterObj.m_trgImgDim.m_width - minus_delta);
	        	m_dim.m_height += m_tempLetterObj.m_trgImgDim.m_height;
	        
	        	if (0 != word.m_Letters.get(i).m_d_resInd){
	        		m_tempLetterObj.m_d_drawable = 
	                		m_context.getResources().getDrawable(word.m_Letters.get(i).m_d_resInd);
	        		
	        		float aspect_ratio = (float)m_tempLetterObj.m_d_bitmap.getHeight() / m_tempLetterObj.m_d_bitmap.getWidth();
	        		assert(aspect_ratio != 0);
	        		word_letter_width = (int)((m_max_d_letter_h + 0.5f) / aspect_ratio);
	        		
	        		a_d_w += word_letter_width;
	        	}	           
	        }
	        // Integer division, so the averages are truncated.
	        m_dim.m_width = m_dim.m_width / num_of_letters;
	        m_dim.m_height = m_dim.m_height / num_of_letters;
	        
	        return a_d_w;
	    }
	    
	    /**
	     * Lays out image letters along one row at a shared height with overlaps, draws each with
	     * optional markup, and draws their small reference images in the top band, then sets the
	     * word's margins and sizes for tracing.
	     */
	    protected void PreDrawWord_image(boolean bRestore, CWord word){ 
	
	        int word_letter_width;
	        int margin_left, r, l, d_r;
	        float aspect_ratio;
	        float minus_delta;

	        int num_of_letters = Math.max(1, word.m_Letters.size());
	        if (0 == num_of_letters) return;
	        
	        float max_height = GetMaxEffectiveHeight();
	        
	        float a_d_w = CalcAverageDimOfWord(max_height, word);
	        
	        // The bitmap factors come from the last letter CalcAverageDimOfWord initialized.
	        if (m_tempLetterObj.m_trgImgDim.m_width > 0 && m_tempLetterObj.m_trgImgDim.m_height > 0){
	        	m_tempLetterObj.RecalculateBitmapFactors(m_tempLetterObj.m_trgImgDim.m_width, m_tempLetterObj.m_trgImgDim.m_height);
	        }
	        
	        if (bRestore){
	        	m_word_canvas.restore();
	        }

	        m_word_canvas.drawColor(Color.WHITE);
	        
	        margin_left = CalcLeft();

	        int letter_width = CalcWordLetterWidth(margin_left);
	        int word_height = (int)max_height;
	        
	        // Portrait and Hebrew non-number fonts fit the height to the computed letter width;
	        // other cases keep the full height between the menus.
	        if (IsPortrate() || !m_fontLangMgr.IsNumbersFont() && m_fontLangMgr.IsLanguageHeb())
	        {
		        word_height = CalcWordLetterHeight(letter_width, m_dim);
		        int h2 = CalcHeight(m_dim.m_width, m_dim.m_height, letter_width);
		        
		        if (word_height < h2){
		        	word_height = h2;
		        	letter_width = CalcWidth(m_dim.m_width, m_dim.m_height, word_height);
		        }
	        }		   
	        	    		
	    	// The top comes from the final height so the word is centered as actually drawn.
	    	int top = CalcTop(word_height);
	        
	    	minus_delta = CalcMinusDelta4Words(letter_width);

	        m_word_height = word_height;
	        m_word_letter_width = letter_width;
	        m_word_letter_width_step = letter_width;
	        m_top_margin = top;
	        m_left_margin = m_lettersMgr.m_bIsLeftToRight ? margin_left : 
	        	m_canvasDim.m_width - m_word_letter_width;
	        int b = top + word_height;
	        int drawableSize = m_canvasDim.m_width;
	
	        m_tempLetterObj.m_drawable = 
	        		m_context.getResources().getDrawable(m_letter.m_resInd);
	        
	        int max_w = (int)(0.15 * m_canvasDim.m_width);
	        
	        // Left-to-right: each letter is scaled to the word height and placed after the
	        // previous one less its overlap, and reference images fill a row ending near the right
	        // edge.
	        if (m_lettersMgr.m_bIsLeftToRight){
	            drawableSize = m_canvasDim.m_width;
	            r = margin_left;
		        int h = m_max_h;
		        float delta = 0.1f*h;
		        // The reference row starts so that its total width plus n + 2 gaps ends at the
		        // canvas edge: width 1000, total 300, three letters and h = 100 (10 px gaps) give
		        // 650, so the first image starts at 660.
		        d_r = (int)(m_canvasDim.m_width - a_d_w - (num_of_letters + 2) * delta);
	            
	            int rest_letters;
		        for (int j = 0; j < num_of_letters; j++)
		        {
		        	// Init reloads m_drawable from this letter's resource and its reference
		        	// bitmap, so each letter draws its own image.
		        	m_tempLetterObj.Init(word.m_Letters.get(j));
			        int cur_letter_width = CalcWidth(m_tempLetterObj.m_trgImgDim.m_width, m_tempLetterObj.m_trgImgDim.m_height, 
			        									word_height);
		            if (j > 0){
		            	 minus_delta = cur_letter_width* 
		            			 (word.m_Letters.get(j).m_margin + 
		            			  word.m_Letters.get(j-1).m_post_margin);
		            }else{
		            	 minus_delta = 0;
		            }
		            
		            // Pulling l back by the overlap makes letters touch as joined script.
		            l = r - (int)minus_delta;
		            r = l + cur_letter_width;
		            m_tempLetterObj.m_drawable.setBounds(l, top, r, b);

		            m_tempLetterObj.m_drawable.draw(m_word_canvas);
		            
	                if (m_bDrawMarkupOnWords && word.m_Letters.get(j).m_markup!= null && 
	                	word.m_Letters.get(j).m_markup.size() > 0){
	                    m_drawable_markup = m_context.getResources().getDrawable
	                    		(word.m_Letters.get(j).m_markup.get(0));
	                    m_drawable_markup.setBounds(l, top, r, b);
	                    m_drawable_markup.draw(m_word_canvas);
	                }
	                
	                if (0 != word.m_Letters.get(j).m_d_resInd){
		        		m_tempLetterObj.m_d_drawable = 
		                		m_context.getResources().getDrawable(word.m_Letters.get(j).m_d_resInd);
		        		
		        		aspect_ratio = (float)m_tempLetterObj.m_d_bitmap.getHeight() / m_tempLetterObj.m_d_bitmap.getWidth();
		        		assert(aspect_ratio != 0);
		        		word_letter_width = (int)(h / aspect_ratio);
		        		
		        		int d_l = d_r + (int)delta;
		        		d_r = d_l + word_letter_width;
		        		rest_letters = (num_of_letters - j);
		        		
			            m_tempLetterObj.m_d_drawable.setBounds(d_l, 1, d_r, h + 1);
			            m_tempLetterObj.m_d_drawable.draw(m_word_canvas);
		        	}
	                
		        }
		        
		        // The sizes used for tracing are reset to the first letter, since tracing begins
		        // there.
		        m_tempLetterObj.Init(word.m_Letters.get(0));
		        m_word_letter_width = CalcWidth(m_tempLetterObj.m_trgImgDim.m_width, m_tempLetterObj.m_trgImgDim.m_height, 
		        								m_word_height);
		        m_word_letter_width_step = m_word_letter_width;
	        }else{
		        // Right-to-left: letter j sits j widths left of the right edge, shifted back right
		        // by j overlaps.
		        for (int j = 0; j < num_of_letters; j++)
		        {
			        m_tempLetterObj.Init(word.m_Letters.get(j));
			        
			        int cur_letter_width = CalcWidth(m_tempLetterObj.m_trgImgDim.m_width, m_tempLetterObj.m_trgImgDim.m_height, 
			        									word_height);
			        
		            // With a 1000 px canvas, width 200 and overlap 64: letter 0 spans 800 to 1000
		            // and letter 1 spans 664 to 864.
		            l = drawableSize - (j + 1) * cur_letter_width + (int)(minus_delta) * (j);
		            r = margin_left + drawableSize - j * cur_letter_width + (int)(minus_delta)*(j); 
		            
		            m_tempLetterObj.m_drawable.setBounds(l, top, r, b);
		            m_tempLetterObj.m_drawable.draw(m_word_canvas);
		            
		            if (m_bDrawMarkupOnWords && word.m_Letters.get(j).m_markup != null 
		            		&& word.m_Letters.get(j).m_markup.size() > 0){
		                m_drawable_markup = 
		                		m_context.getResources().getDrawable(word.m_Letters.get(j).m_markup.get(0));
		                m_drawable_markup.setBounds(l, top, r, b);
		                m_drawable_markup.draw(m_word_canvas);
		            }
			        
		            if (0 != word.m_Letters.get(j).m_d_resInd){
		        		m_tempLetterObj.m_d_drawable = 
		                		m_context.getResources().getDrawable(word.m_Letters.get(j).m_d_resInd);
		        		
		        		aspect_ratio = (float)m_tempLetterObj.m_d_bitmap.getHeight() / m_tempLetterObj.m_d_bitmap.getWidth();
		        		assert(aspect_ratio != 0);
		        		// Reference images take at most 15% of the canvas width and m_max_h of
		        		// height, and are laid out from the right edge.
		        		int h1 = (int)Math.min(max_w * aspect_ratio, m_max_h);
		        		word_letter_width = (int)(h1/aspect_ratio);

		        		m_tempLetterObj.m_d_drawable.setBounds(drawableSize - (j + 1) * word_letter_width, 1, drawableSize - j * word_letter_width, h1 + 1);
		        		m_tempLetterObj.m_d_drawable.draw(m_word_canvas);
		        	}
		            
		        }
	        }
	        
	        // Saves the canvas state so a later prerender with bRestore restores it first.
	        m_word_canvas.save();
	    }
	};
	
	/**
	 * Holds the current letter's reference bitmap and drawable, the original and on-screen sizes,
	 * and an optional small reference image.
	 */
	class CLetterObj extends CDrawableObj{
	    Bitmap m_bitmap;
	    Bitmap m_d_bitmap;
	    Drawable m_drawable;
	    Drawable m_d_drawable;
	    
	    CDimensions m_origImgDim = null;
	    CDimensions m_trgImgDim = null;
	    float m_front_factor = 0.14f;
	    Canvas m_letter_canvas = null;
	    
	    @Override
	    public int CalcBx(){ 
	    	// Maps the touch from screen to original-bitmap pixels through the margins and scale
	    	// factors, clamped to the bitmap bounds.
	    	return Math.max(0, Math.min((int)(m_width_factor * (m_touchX - m_left_margin)), m_origImgDim.m_width - 1));
	    }
	    @Override
	    public int CalcBy(){
	    	return Math.max(0, Math.min((int)(m_height_factor * (m_touchY - m_top_margin)), m_origImgDim.m_height - 1));
	    }
	    @Override
	    public int GetPixel(int bx, int by){
	    	return m_bitmap.getPixel(bx, by);
	    }
	    @Override
	    public boolean HasValidBitmap(){
	    	return m_bitmap != null;
	    }
	    
	    void OnInitDrawingView(){ 
	    	m_origImgDim = new CDimensions();
	    	m_trgImgDim = new CDimensions();
	    }

	    /**
	     * The height is the smaller of what fits the width and the desired height, and the width
	     * follows: aspect 1.5, width 600 and desired 800 give 800 × 533.
	     */
	    void CalcTargetImageDim(float desired_height, float effective_width){
	        assert(m_origImgDim.m_aspect_ratio != 0.0f);
			m_trgImgDim.m_height = (int)Math.min(m_origImgDim.m_aspect_ratio * effective_width, desired_height);
	        m_trgImgDim.m_width = (int)(m_trgImgDim.m_height / m_origImgDim.m_aspect_ratio);
	    }

	    /**
	     * Writes the outer factors, so whichever letter object called it last decides how touches
	     * are mapped.
	     */
	    private void RecalculateBitmapFactors(int w, int h){
	    	m_width_factor = (float)(m_origImgDim.m_width) / w;
	    	m_height_factor = (float)(m_origImgDim.m_height) / h;
	    }
	    public void InitDrawable(CLetter letter, boolean isLowerCase, boolean IsFontBased){
	    	if (IsFontBased){
	    		DrawLetterOnDrawable(letter, isLowerCase);
	    	}else{
	            m_drawable = m_context.getResources().getDrawable(letter.m_resInd);
	    	}
	    }
	    /**
	     * Sizes the small reference image to at most 15% of the canvas width and m_max_d_letter_h,
	     * anchored near the top right.
	     */
	    void InitReferenceLetter(CLetter letter, Resources res)
	    {
	        if (0 != letter.m_d_resInd){
	        	
	            m_d_bitmap = BitmapFactory.decodeResource(res, letter.m_d_resInd);
	            m_d_drawable = m_context.getResources().getDrawable(letter.m_d_resInd);
	            float aspect_ratio = (float)m_d_bitmap.getHeight() / m_d_bitmap.getWidth();
	            assert(aspect_ratio != 0);
	            int max_w = (int)(0.15 * m_canvasDim.m_width);
	            int max_h = (int)m_max_d_letter_h;
	            // With a 1000 px canvas, aspect 1 and a 120 px cap, h = min(150, 120) = 120.
	            int h = (int)(Math.min(max_w * aspect_ratio, max_h));
	            int w = (int)(h / aspect_ratio);
	            // The image spans width − 1.5w to width − 0.5w, so with w = 120 it sits from 820
	            // to 940, half a width in from the edge.
	            m_d_drawable.setBounds((int)(m_canvasDim.m_width - 1.5f * w), 1, (int)(m_canvasDim.m_width - 0.5f * w), h + 1);
	        }
	    }
	
	    /**
	     * Image sets take their original size from the decoded bitmap; font sets use the desired
	     * letter height and the width of "aa" at that size.
	     */
	    public void InitMainLetter(CLetter letter, Resources res){
	        if (!m_lettersMgr.m_bIsFontBased){
		        m_bitmap = BitmapFactory.decodeResource(res, letter.m_resInd);
		        m_origImgDim.m_height = m_bitmap.getHeight();
		        m_origImgDim.m_width = m_bitmap.getWidth();
	        }else{
	        	// Font glyphs have no source image, so the target height is also used as the
	        	// original size.
	        	m_origImgDim.m_height = (int)CalcDesiredLetterheight(); 
		        m_textCursivePaint.setTextSize(m_origImgDim.m_height);
		        m_origImgDim.m_width = (int)m_textCursivePaint.measureText("aa");
	        }
	        
	        assert(m_origImgDim.m_width != 0);
	        m_origImgDim.m_aspect_ratio = (float)m_origImgDim.m_height / m_origImgDim.m_width;
	        
	        CalcTargetImageDim(CalcDesiredLetterheight(), GetEffectiveCanvasWidth());
	        RecalculateBitmapFactors(m_trgImgDim.m_width, m_trgImgDim.m_height);

	        InitDrawable(letter, m_fontLangMgr.IsLowerCase(), m_lettersMgr.m_bIsFontBased);
	        
	    }
	    
	    /**
	     * The main letter goes first because the reference image's size does not depend on it but
	     * both must come from the same letter.
	     */
	    void Init(CLetter letter){
	    	Resources res = m_context.getResources();
	    	InitMainLetter(letter, res);
	    	InitReferenceLetter(letter, res); 
	    }
	    
	    /**
	     * Recreates the bitmap at the original size when forced or when any part is missing;
	     * otherwise only invalidates the drawable.
	     */
	    protected void InitLetterCanvas(boolean bHasChangedResolution){
	    	if (m_bitmap == null || m_letter_canvas == null || 
	    			m_drawable == null || bHasChangedResolution)
	    	{
	    		m_bitmap = Bitmap.createBitmap(m_origImgDim.m_width, m_origImgDim.m_height, Bitmap.Config.ARGB_8888);
	    		
	    		m_letter_canvas = new Canvas(m_bitmap);

	    		m_drawable = new BitmapDrawable(m_context.getResources(), m_bitmap);
		    }else{
		    	m_drawable.invalidateSelf();
	    	}
	    }
	    
	    /**
	     * Draws the glyph into a fresh bitmap, inset by the front factor, with uppercase shrunk by
	     * that factor, and sets the letter's top margin on letter levels.
	     */
	    protected void DrawLetterOnDrawable(CLetter letter, boolean isLowerCase){
	    	
	    	InitLetterCanvas(true);
	    	
	    	m_letter_canvas.drawColor(Color.TRANSPARENT);

	        // Uppercase uses 86% of the height, so 500 becomes 430.
	        float sz = isLowerCase ? m_trgImgDim.m_height : (1.0f - m_front_factor) * m_trgImgDim.m_height;
	    	m_textCursivePaint.setTextSize(sz);
	        
	        if (!IsWordsLevel()) m_top_margin = CalcTop(m_trgImgDim.m_height);
	        
	        // The baseline sits half the target height below the top margin.
	        float y = m_top_margin + m_trgImgDim.m_height / 2;

	        m_letter_canvas.drawText(letter.m_letter_ch, 
	        						m_front_factor * m_trgImgDim.m_width, 
	                                y, 
	                               m_textCursivePaint );
	    }
	
	    private float AdjustToCanvas_X(double x){ 
	    	return (float)x * m_trgImgDim.m_width; 
	    }
	    private float AdjustToCanvas_Y(double y){ 
	    	return (float)y * m_trgImgDim.m_height; 
	    }

	    /**
	     * The horizontal inset of font glyphs, for example 0.14 × 400 = 56, and 0 for image
	     * letters.
	     */
	    float GetDeltaX() { return m_lettersMgr.m_bIsFontBased ? m_front_factor*m_trgImgDim.m_width : 0;}
	};
	    
	/**
	 * Holds the five bottom-bar buttons; OnTouchGame reads each button's pressed state on
	 * ACTION_UP to set the action flags.
	 */
	class CScreenMenu extends CMenu
	{
	    CMenuButton m_menuNext = null;
	    CMenuButton m_menuPrev = null;
	    CMenuButton m_menuClear = null;
	    CMenuButton m_menuUpperCase = null;
	    CMenuButton m_menuNewGame = null;
	
	    CScreenMenu(Context context){
	    	m_menuNext = new CMenuButton(context);
	    	m_menuPrev = new CMenuButton(context);
	    	m_menuClear = new CMenuButton(context);
	    	m_menuUpperCase = new CMenuButton(context);
	    	m_menuNewGame = new CMenuButton(context);
	
	        m_menuButtons.add(m_menuNext);
	        m_menuButtons.add(m_menuClear);
	        m_menuButtons.add(m_menuUpperCase);
	        m_menuButtons.add(m_menuNewGame);
	        m_menuButtons.add(m_menuPrev);
	    }
	
	    /**
	     * Clear and Prev appear only in training mode, and the case toggle only on letter levels
	     * whose set has uppercase.
	     */
	    public void SetActive(){ 
	        m_menuNext.m_button.SetActive(true);
	        m_menuClear.m_button.SetActive(m_IsTrainingMode);
	        m_menuPrev.m_button.SetActive(m_IsTrainingMode);
	        m_menuNewGame.m_button.SetActive(true);
	        m_menuUpperCase.m_button.SetActive(!IsWordsLevel() && m_lettersMgr.HasUpperCase());
	    }
	
	    public void SetImages(){ 
	        m_menuNext.m_button.InitIconImage(R.drawable.next);
	        m_menuClear.m_button.InitIconImage(R.drawable.clear);
	        m_menuPrev.m_button.InitIconImage(R.drawable.prev);
	        m_menuNewGame.m_button.InitIconImage(R.drawable.more);
	        
	        // The toggle shows the capital icon while in lower case, otherwise the font's own
	        // image.
	        m_menuUpperCase.m_button.InitIconImage(
	        		m_fontLangMgr.m_bIsLowerCase ? R.drawable.capital : m_fontLangMgr.GetImagePerFont());
	    }
	};

	/**
	 * Recomputes and stores the top margin from the current item's height; OnTouchGame calls it
	 * first so touches map against the current layout.
	 */
	int CalcTopMargin()
    {
            if (IsWordsLevel())
            	m_top_margin = CalcTop(m_WordObj.m_word_height);
            else
            	m_top_margin = CalcTop(m_LetterObj.m_trgImgDim.m_height);
            
            return m_top_margin;
    }
	/**
	 * Drops 60 alpha per second of drawing, with a floor of 20: 2.5 s gives 250 − 150 = 100.
	 */
	int CalcAlpha(){ 
        float factor = 60;
        return Math.max(20, 250 - (int)((factor * m_CurTime) / 1000)); 
    }

	void SaveLetter(Canvas canvas)
    {
	    float f = (float)(0.335 * m_canvasDim.m_height);
	    float f1 = (float)(0.765 * m_canvasDim.m_height);
	
	    Bitmap s_bitmap = Bitmap.createBitmap(m_LetterObj.m_origImgDim.m_width, m_LetterObj.m_origImgDim.m_height, Bitmap.Config.ARGB_8888);
	    Canvas s_canvas = new Canvas(s_bitmap);
	    s_canvas.drawColor(Color.TRANSPARENT);
	    s_canvas.drawPath(m_drawPath, drawPaint1);
	    s_canvas.drawPath(m_drawPath1, drawPaint1);
	    
	    Save(s_bitmap, m_letter.m_name);
    }
	/**
	 * The markup path is in bitmap coordinates, so the saved image lines up with the original
	 * letter bitmap.
	 */
	void SaveLetterMarks(Canvas canvas)
    {
	    Bitmap s_bitmap = Bitmap.createBitmap(m_LetterObj.m_origImgDim.m_width, m_LetterObj.m_origImgDim.m_height, Bitmap.Config.ARGB_8888);
	    Canvas s_canvas = new Canvas(s_bitmap);
	    s_canvas.drawColor(Color.TRANSPARENT);
	    s_canvas.drawPath(m_markupPath, m_markupPaint1);

	    Save(s_bitmap, "ar_" + m_letter.m_name); 
    }
	/**
	 * Registers an image file with the media store, stamping it with the current time as taken
	 * time.
	 */
	public static void addImageToGallery(final String filePath, final Context context) {

        ContentValues values = new ContentValues();

       values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
       values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
       values.put(MediaStore.Images.Media.DATA, filePath);

       context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

	/**
	 * Writes the bitmap as a PNG named after the letter; the quality argument has no effect on
	 * PNG.
	 */
	protected void Save(Bitmap bitmap, String name)
    {

        OutputStream out = null;
        try {
            String sdCard = "/sdcard/";
            out = new FileOutputStream(sdCard + name + ".png");

        	bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        	out.flush(); 
        	out.close();  
          
            m_context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, 
            		Uri.parse("file://" +  Environment.getExternalStorageDirectory())));

        } catch (Exception e) {
            // Failures are printed and swallowed, and the close in finally ignores any Throwable.
            e.printStackTrace();
        } finally {
           try{
              out.close();
           } catch(Throwable ignore) {}
        }
    }
	
	
	/**
	 * Both axes must move less than the bottom menu height; larger jumps start a new segment
	 * instead of drawing a line across.
	 */
	boolean IsReasonablyCloseToPrevTouch(float touchX_prev, float touchY_prev)
    {
        return (Math.abs(m_touchX - touchX_prev) < m_bottom_menu_h && 
            Math.abs(m_touchY - touchY_prev) < m_bottom_menu_h);
    }
	/**
	 * Plays the word or letter audio when one exists; Hebrew number fonts are skipped.
	 */
	void HandleAudio_LetterName(){
    	if (m_fontLangMgr.IsLanguageHeb() && m_fontLangMgr.IsNumbersFont()) return;
        
    	boolean bHasAudiofile;
        String mp3_name;
    	if (IsWordsLevel()){
        	bHasAudiofile = m_word.m_bHasAudiofile;
        	mp3_name = m_word.m_mp3_name; 
        }else{
        	bHasAudiofile = m_letter.m_bHasAudiofile;
        	mp3_name = m_letter.m_mp3_name; 
        }
    	
        if (bHasAudiofile){
        	m_player.Play(mp3_name, m_context);
        }
    }
    
	void HandleAudio_IllustrationName()
    {
        m_player.Play(m_letter.m_pic_mp3, m_context);
    }
	
    /**
     * Handles one touch event. It classifies the point as menu or tracing area, samples the
     * reference pixel, and advances joined-up words. It then updates vital points and accuracy
     * counts, extends the paths by action, and on ACTION_UP sets the menu flags that OnDrawGame
     * consumes.
     */
    public void OnTouchGame(MotionEvent event)
    {
    	float touchX_prev = m_touchX;
    	float touchY_prev = m_touchY;
        
    	m_touchX = event.getX();
	    m_touchY = event.getY();
        
        CalcTopMargin();
        
	    if (m_Scores.m_bShow){
	        m_Scores.onTouchEvent(event);
	    	return;
	    }else{
        	// Word touches are ignored until the word bitmap exists, since IsInLine samples it.
        	if (IsWordsLevel() && m_WordObj.m_word_bitmap == null) return;
	
	        m_ScreenMenu.OnTouchMenu(m_touchX, m_touchY);
		    // Counts as menu: the button bar, the top band, the illustration, and the bottom band
		    // in portrait or on word levels.
		    boolean bInMenu = m_ScreenMenu.IsInMenu() || m_touchY < m_top_menu_h || 
		    		(HasIllustrationPic() && m_illustrationButton.IsInside(m_touchX, m_touchY)) ||
		    		(IsPortrate() || IsWordsLevel()) 
			        && (m_touchY > (m_canvasDim.m_height - m_bottom_menu_h)) ? 
			    	true : false;

	        // Normalized position inside the letter: touch x 400, margin 200 and width 400 give
	        // 0.5.
	        m_tempX = (m_touchX - m_left_margin) / m_LetterObj.m_trgImgDim.m_width;
	        m_tempY = (m_touchY - m_top_margin) / m_LetterObj.m_trgImgDim.m_height;
	        
	        SetDrawableObj();
	        // The pixel test runs before HandleVPoints so m_bx and m_by are set for the markup
	        // path below.
	        boolean isInLine = m_DrawableObj.IsInLine();
	        
	        // Joined-up words move on while the finger is still down.
	        if (IsWordsLevel() && m_fontLangMgr.IsJoinedupWriting()){
	        	if (IsGoodEnoughForSmile() || IsFinishedLetterInWord())
	        		ToNextLetterInWord();
	        }	
	        
	        boolean bIsTouchedFirstVP = HandleVPoints();
	        
	        boolean bInNearMenu = m_ScreenMenu.IsNearMenu();
	        // Menu touches are not counted at all, and off-line touches near the menu are not
	        // counted as inaccurate.
	        if (!bInMenu){ 
		        if (isInLine)
		        	m_accurate++;
		        else if (!bInNearMenu) 
		        	m_inaccurate++;  
	        }
	        
	        if (bIsTouchedFirstVP){
	        	m_showFirstVP = false;
	        	m_fisrtVpPaint.setColor(Color.GREEN);
	        }
	        	
	        // Until the first point is reached, each tracing touch toggles its color between green
	        // and yellow, which makes it blink.
	        if (m_showFirstVP && !bInNearMenu && !bInMenu){
	        	if (Color.GREEN == m_fisrtVpPaint.getColor()) m_fisrtVpPaint.setColor(Color.YELLOW); 
	        	else m_fisrtVpPaint.setColor(Color.GREEN);
	        }
	        
	        // The first tracing touch of an item starts both paths there and starts the timer,
	        // whatever the action.
	        if (m_isNew && !bInMenu)
            {
                m_drawPath.moveTo(m_touchX, m_touchY);
                m_drawPath1.moveTo(m_touchX, m_touchY);
	            m_isNew = false;
	            if (m_bCreateMarkup)
	            	m_markupPath.moveTo(m_DrawableObj.m_bx, m_DrawableObj.m_by);
                
	            m_LetterStartTime = System.currentTimeMillis();
	            @SuppressWarnings("unused")
				int num = IsWordsLevel() ? m_CurWordNum : m_CurLetterNum;

	        }else{
	            // Time accrues only while tracing and before a smile.
	            if (!bInMenu && !m_bIsSmile){
	                m_CurTime = System.currentTimeMillis() - m_LetterStartTime;
	                m_timeLevelHandler.AddToLevelTime(m_CurTime);
	            }
	            switch (event.getAction())
	            {
	                case MotionEvent.ACTION_DOWN:
	                    if (!bInMenu){
	                        m_drawPath.moveTo(m_touchX, m_touchY);
		                    m_drawPath1.moveTo(m_touchX, m_touchY);
	                
		                    if (m_bCreateMarkup){
		                    	m_markupPath.moveTo(m_DrawableObj.m_bx, m_DrawableObj.m_by);
		                    }

	                    }
	                    m_waitForTouchUP = false;
	                    break;
	                // An on-line move extends m_drawPath and only moves the pen of m_drawPath1,
	                // and the reverse when off-line, so each path holds only its own kind of
	                // segment.
	                case MotionEvent.ACTION_MOVE:
	                    {
	                        if (!bInMenu && !m_waitForTouchUP){
	                            if (IsReasonablyCloseToPrevTouch(touchX_prev, touchY_prev))
	                            { 
	                            	if (isInLine){
		                            	m_drawPath.lineTo(m_touchX, m_touchY);
		                            	m_drawPath1.moveTo(m_touchX, m_touchY);
	                                }
	                                else
	                                {
			                            m_drawPath1.lineTo(m_touchX, m_touchY);
			                            m_drawPath.moveTo(m_touchX, m_touchY);
	                                }
	                            }
	                            
	                        	if (m_bCreateMarkup){
		                            m_markupPath.lineTo(m_DrawableObj.m_bx, m_DrawableObj.m_by);
		                        }
	                        }
	                    }
	                    break;
	                // Taps in the top band open the score screen on the left part or play the
	                // item's audio on the right; an illustration tap plays its sound. The stroke
	                // is then counted and menu flags are read.
	                case MotionEvent.ACTION_UP:
	                    if (m_touchY < m_top_menu_h) 
	                    {
	                    	// The boundary is the larger of two-thirds of the width and the left
	                    	// edge of the reference image: 1200 px with a 300 px image gives 900.
	                    	if (m_touchX < Math.max(2f*m_canvasDim.m_width/3f, (m_canvasDim.m_width - m_LetterObj.m_d_drawable.getMinimumWidth() ))){ 
	                    		m_Scores.m_bShow = true;
	                    		bInNearMenu = true;
	                    	}else if (IsPortrate() && m_touchY > (m_canvasDim.m_width - m_bottom_menu_h)) {
	                    		bInNearMenu = true;
	                    	}else
	                    		HandleAudio_LetterName();
	                    }
	                    else if (HasIllustrationPic() && m_illustrationButton.IsInside(m_touchX, m_touchY)){
	                        HandleAudio_IllustrationName();
	                    }
	                    
	                    // The first stroke is always counted when the closeness test passes, even
	                    // in the menu, so CalcScore can start.
	                    if (IsReasonablyCloseToPrevTouch(touchX_prev, touchY_prev) &&
	                        (!bInNearMenu && !bInMenu || m_IntervalsNum == 0) )
	                        m_IntervalsNum++;
	                    
	                    // Flags mirror which button the press ended on and are handled by the next
	                    // OnDrawGame.
	                    m_moveToNext = (m_ScreenMenu.m_menuNext.m_bIsPressedIn) ? true : false;
	                    m_moveToPrev = (m_ScreenMenu.m_menuPrev.m_bIsPressedIn) ? true : false;
	                    
	                    if (m_ScreenMenu.m_menuUpperCase.m_bIsPressedIn){ 
	                    	m_fontLangMgr.m_bIsLowerCase = !m_fontLangMgr.m_bIsLowerCase;
	                    }
		                m_actionClear = (m_ScreenMenu.m_menuClear.m_bIsPressedIn) ? true : false;
	                	m_caseChanged = (m_ScreenMenu.m_menuUpperCase.m_bIsPressedIn) ? true : false;
		                m_isNewGame = (m_ScreenMenu.m_menuNewGame.m_bIsPressedIn) ? true : false;
		                
		                // Promoting the last-point flag on lift means a smile needs the finger
		                // lifted at the end point.
		                if (m_bInLastVitalPoint_pre){ 
		                	m_bInLastVitalPoint = true;
		                	m_bInLastVitalPoint_pre = false;
		                }
		                
		                // Hebrew letters, or the last letter of a Hebrew word, advance
		                // automatically after a smile.
		                if (m_bIsSmile && !bInMenu && m_fontLangMgr.IsLanguageHeb()){
		                	
		                	m_moveToNext = (!IsWordsLevel() || IsLastLetterOfWord()) && m_bIsSmile;
		                	
		                	if (!IsWordsLevel()) m_waitForTouchUP = true;
			            }

		                m_waitForTouchUP = false;
		                m_fisrtVpPaint.setColor(Color.GREEN);
	                    break;
                   default:
	                	break;
	            }
	        }
	        // Pressed states are cleared after each event so a press is reported once.
	        m_ScreenMenu.ClearTouchMenu();
	    }
    }

    // on touch event helpers

    protected boolean IsTouchedCloseToPoint(double x, 
                                         double y, 
                                         int percent)
    {

        // Closeness as a percent of the letter size on each axis: width 400 and 20 px off gives
        // 5%.
        if (m_LetterObj.m_trgImgDim.m_width == 0 || m_LetterObj.m_trgImgDim.m_height == 0)
            return false;
        double distX = 100 * Math.abs(m_touchX - x) / m_LetterObj.m_trgImgDim.m_width;
	    double distY = 100 * Math.abs(m_touchY - y) / m_LetterObj.m_trgImgDim.m_height;

	    boolean res = distX < percent && distY < percent;
	    return res;
    }

    /**
     * The hit area is a square of half-side equal to the touch radius around the translated point.
     */
    protected boolean IsTouchedCloseToPoint_v(double x, double y)
    {
    	float x1 = TranslateVP_x((int)AdjustToCanvas_X(x));
    	float y1 = TranslateVP_y((int)AdjustToCanvas_Y(y)); 
	    float distX = Math.abs(m_touchX - x1);
	    float distY = Math.abs(m_touchY - y1);
	    
	    float r = CalcVitalPointRadius_touch();
	    
	    return distX <= r && distY <= r;
    }

    /**
     * Accepts the expected point only if it is not already touched and, past the first, the
     * previous point is; otherwise m_bIsCorrect turns false.
     */
    boolean HasTouchedTheNextExpectedVP(int expectedVP){
        boolean res = false;
        int sz = m_letter.m_vitalPoints.size(); 
        
        if (sz > expectedVP){
        	
         	int j = expectedVP;
            CMyCircle circle = m_letter.m_vitalPoints.get(j);
            
            if (IsTouchedCloseToPoint_v(circle.m_centerX, circle.m_centerY) && !circle.m_IsTouched)
            {
                if (j == 0)
                {
                    res = true; 
                    m_bIsCorrect = true;
                }
                else
                {
                    // Reaching a point before its predecessor marks the trace as out of order.
                    m_bIsCorrect = m_letter.m_vitalPoints.get(j - 1).m_IsTouched;
                }
                if (m_bIsCorrect)
                {
                    circle.m_IsTouched = true;
                    m_NumOfTouchedVitalPoints+=1;
                    res = true;
                }
            }
        }
        return res;
    }
    
    /**
     * True while the finger is still on the point just reached, so lingering there is not treated
     * as out of order.
     */
    boolean HasTouchedLastVPAgain(int expectedVP)
    {
    	boolean res = false;
    	
        if (expectedVP != 0)
        {
            int lastVP = expectedVP - 1;
            int sz = m_letter.m_vitalPoints.size(); 
            if (sz > lastVP)
            {
                CMyCircle circle = m_letter.m_vitalPoints.get(lastVP);
                if (IsTouchedCloseToPoint_v(circle.m_centerX, circle.m_centerY))
                    res = true;
            }
        }
        return res;
    }
	
    /**
     * Advances along the vital points in order and flags skipping ahead. When all have been
     * reached and the touch is on the last, it marks completion and clears the touched flags; the
     * count stays full, so later calls return early until ResetLetterParams.
     */
    protected boolean HandleVPoints()
	{
        int expectedVP = m_NumOfTouchedVitalPoints;
        if (expectedVP < 0) return false;
        
	    if (m_letter.m_vitalPoints == null) return false;
	    
	    int sz = m_letter.m_vitalPoints.size(); 
	    if (sz <= expectedVP) return false;
	    
	    boolean IsTouchedExpectedVP = false;
	    
	    IsTouchedExpectedVP = HasTouchedTheNextExpectedVP(expectedVP); 
	    
	    // Touching any later point while neither on the expected nor the previous one marks the
	    // order as wrong.
	    if (!IsTouchedExpectedVP && !HasTouchedLastVPAgain(expectedVP))
	    {
	        for (int i = expectedVP; i < sz; i++)
	        {
	        	CMyCircle circle = m_letter.m_vitalPoints.get(i);
	            if (IsTouchedCloseToPoint_v(circle.m_centerX, circle.m_centerY))
	            {
	                m_bIsCorrect = false;
	            }
	        }
	    }

	    // Always true here, since a null list returned earlier.
	    if (m_letter.m_vitalPoints != null)
	    {
	        m_letter.m_LastPoint = m_letter.m_vitalPoints.get(m_letter.m_vitalPoints.size() - 1);
	        m_NumOfVitalPoints = m_letter.m_vitalPoints.size();
	        // Completion needs both the full count and the touch on the final point.
	        if (IsTouchedCloseToPoint_v(m_letter.m_LastPoint.m_centerX, m_letter.m_LastPoint.m_centerY) && 
	            m_NumOfTouchedVitalPoints == m_NumOfVitalPoints)
	        {
	            if (IsWordsLevel() && m_fontLangMgr.IsJoinedupWriting()) m_bInLastVitalPoint = true;
	            else m_bInLastVitalPoint_pre = true;
	            
	            CleanVitalPoints();
	        }
	    }
	    return IsTouchedExpectedVP;

	}
	/**
	 * Clears touched flags on m_letter, not on any letter passed elsewhere, and resets the order
	 * flag.
	 */
	void CleanVitalPoints(){
       if (m_letter != null) { m_letter.OnReset(); m_bIsCorrect = true; }
	}
	protected boolean IsNothingWritten()
	{
	    return m_drawPath1.isEmpty() && m_drawPath.isEmpty();
	}

}
