/*
 * Base for the app's Robolectric tests. Each test starts MainActivity on a simulated portrait
 * screen and feeds it touches, Back presses and waiting time. After every input, one frame
 * advances the main looper, repaints the decor view into a bitmap if it is dirty, and records
 * which assets any newly started players play. Step turns one text line of a steps script into
 * these inputs and reports the state, read directly from the game object's fields. VP, Trace and
 * TapVP turn the current letter's vital points into screen pixels, so tests can trace letters
 * without knowing the layout.
 */
package com.melvanix.handwriting;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

// CDevice.java  - Plays the device's part for the game under Robolectric: a 1080x1920 portrait
// screen that draws the game when it asks for it, touches, the Back key, the clock, restarts,
// screenshots, and the media player's host (which asset each sound plays).
//==================================================================================================
@RunWith( RobolectricTestRunner.class )
@Config( qualifiers = "w360dp-h640dp-port-xxhdpi", instrumentedPackages = "com.melvanix.handwriting" )
@GraphicsMode( GraphicsMode.Mode.NATIVE )
public abstract class CDevice
{
	/**
	 * Milliseconds the looper moves on in each frame, about one refresh at 60 Hz.
	 */
	static final long FRAME_MS = 16;

	/**
	 * Kept so Restart can take this same activity through pause, stop and destroy.
	 */
	ActivityController<MainActivity>	m_controller;
	MainActivity	m_activity;
	/**
	 * Frame redraws this only when the view is dirty, so between redraws it holds the last picture
	 * drawn.
	 */
	Bitmap			m_screen;
	/**
	 * Shadows of players created since the last frame; Frame checks them and then empties the
	 * list.
	 */
	List<ShadowMediaPlayer>	m_players = new ArrayList<>();
	/**
	 * Emptied at the start of each Step, so a step's report names only the sounds started during
	 * that step.
	 */
	List<String>	m_sounds = new ArrayList<>();

//==================================================================================================
	@Before
	public void Start()
		{
		// Every data source gets a 500 ms length and no preparation delay, so a player can prepare
		// and start on any asset.
		ShadowMediaPlayer.setMediaInfoProvider( ds -> new ShadowMediaPlayer.MediaInfo( 500, 0 ) );
		// Registered before the activity is built, so players made during startup are caught as
		// well; each Start registers again.
		ShadowMediaPlayer.setCreateListener( ( player, shadow ) -> m_players.add( shadow ) );
		// setup() takes the activity through create, start and resume and makes it visible, so the
		// view is laid out before it is measured.
		m_controller = Robolectric.buildActivity( MainActivity.class ).setup();
		m_activity = m_controller.get();
		View decor = m_activity.getWindow().getDecorView();
		// The bitmap is the size of the laid-out decor view: 360x640 dp at 3 pixels per dp gives
		// 1080x1920.
		m_screen = Bitmap.createBitmap( decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888 );
		// The first frame draws the starting screen, so screenshots and pixel checks see it before
		// any input.
		Frame();
		}

// finishes the activity and starts a new one; saved progress stays
	void Restart()
		{
		// The old activity is fully torn down before Start builds a new one and registers the
		// player hooks again.
		m_controller.pause().stop().destroy();
		Start();
		}

	CTraceGame Game()
		{ return m_activity.m_wrapper.m_TraceGame; }

//==================================================================================================
// one step of a steps file; returns what it did
	String Step( String line ) throws IOException
		{
		// Trims and splits on runs of whitespace, so "tap  540   960" gives w = [tap, 540, 960].
		String[] w = line.trim().split( "\\s+" );
		m_sounds.clear();
		switch ( w[0] )
			{
			case "tap":
				Tap( F( w[1] ), F( w[2] ) );
				break;
			case "drag":
				// Only one segment, from (w1,w2) to (w3,w4), is taken; an optional sixth word sets
				// the moves, 20 by default, so "drag 100 200 300 200 5" moves in 5 steps.
				Drag( w.length > 5 ? Integer.parseInt( w[5] ) : 20, F( w[1] ), F( w[2] ), F( w[3] ), F( w[4] ) );
				break;
			case "back":
				Back();
				break;
			case "wait":
				// Moves the looper clock on by w[1] seconds, so "wait 1.5" idles 1500 ms, then one
				// frame repaints.
				shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofMillis( (long)( 1000 * F( w[1] ) ) ) );
				Frame();
				break;
			case "restart":
				Restart();
				break;
			case "shot":
				// Writes the last drawn screen under target/screens; a shot changes nothing, so it
				// returns without reading the state.
				File f = new File( "target/screens/" + w[1] + ".png" );
				f.getParentFile().mkdirs();
				try ( FileOutputStream out = new FileOutputStream( f ) )
					{ m_screen.compress( Bitmap.CompressFormat.PNG, 100, out ); }
				return line + ": " + f.getPath();
			default:
				// An unknown first word leaves the game untouched and is reported rather than
				// thrown.
				return line + ": unknown step";
			}
		// Reports the state after the step, then each sound started during it, as in "...: letter
		// 1 of 27 ..., says mp3/alef.mp3".
		String s = line + ": " + State();
		for ( String sound : m_sounds )
			s += ", says " + sound;
		return s;
		}

	static float F( String s )
		{ return Float.parseFloat( s ); }

//==================================================================================================
	void Tap( float x, float y )
		{
		// Down and up share one down time, as the events of one gesture do.
		long t = SystemClock.uptimeMillis();
		Touch( t, MotionEvent.ACTION_DOWN, x, y );
		Touch( t, MotionEvent.ACTION_UP, x, y );
		}

// down on the first point, moves along the others, up on the last
	void Drag( int steps, float... xy )
		{
		long t = SystemClock.uptimeMillis();
		Touch( t, MotionEvent.ACTION_DOWN, xy[0], xy[1] );
		// Each segment from point p-2 to point p is split into even moves; with steps 3 from
		// (300,y) to (600,y) the moves land at x 400, 500 and 600.
		for ( int p = 2; p < xy.length; p += 2 )
			for ( int i = 1; i <= steps; i++ )
				Touch( t, MotionEvent.ACTION_MOVE, xy[p - 2] + ( xy[p] - xy[p - 2] ) * i / steps, xy[p - 1] + ( xy[p + 1] - xy[p - 1] ) * i / steps );
		// The up event repeats the last point, which the last move has already reached.
		Touch( t, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1] );
		}

	void Touch( long downTime, int action, float x, float y )
		{
		// Each event takes the current uptime as its event time, which moves on by one frame after
		// every event.
		MotionEvent e = MotionEvent.obtain( downTime, SystemClock.uptimeMillis(), action, x, y, 0 );
		m_activity.getWindow().getDecorView().dispatchTouchEvent( e );
		e.recycle();
		// A frame after every single event lets posted work and redraws run between moves.
		Frame();
		}

	void Back()
		{
		// Both down and up are sent, because the activity acts on Back when the key is released.
		m_activity.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK ) );
		m_activity.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK ) );
		Frame();
		}

// one frame: the clock moves on, the screen is drawn again where the game asked for it, and
// each player that started a sound is told apart by the asset it plays
	void Frame()
		{
		// Moving the looper on runs the callbacks and timers that fall due, such as a player's
		// completion once its 500 ms have passed.
		shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofMillis( FRAME_MS ) );
		View decor = m_activity.getWindow().getDecorView();
		// A finishing activity is not drawn, so after the app closes the last picture stays in
		// m_screen.
		if ( !m_activity.isFinishing() && decor.isDirty() )
			decor.draw( new Canvas( m_screen ) );
		// Only players in the STARTED state are counted; a player released after a failed open is
		// not.
		for ( ShadowMediaPlayer p : m_players )
			if ( p.getState() == ShadowMediaPlayer.State.STARTED )
				m_sounds.add( AssetOf( p.getDataSource() ) );
		// Emptied so each player is checked only in the frame right after it was created.
		m_players.clear();
		}

	/**
	 * Finds which file under assets/mp3 a data source plays by building a DataSource from each
	 * asset's descriptor and comparing the two; if listing fails or nothing matches, it falls back
	 * to the data source's own text.
	 */
	String AssetOf( DataSource ds )
		{
		try
			{
			for ( String name : m_activity.getAssets().list( "mp3" ) )
				try ( AssetFileDescriptor afd = m_activity.getAssets().openFd( "mp3/" + name ) )
					{
					if ( DataSource.toDataSource( afd ).equals( ds ) )
						return "mp3/" + name;
					}
			}
		catch ( IOException e )
			{ }
		return String.valueOf( ds );
		}

// the screen point of the current letter's vital point i
	float[] VP( int i )
		{
		CTraceGame g = Game();
		CMyCircle c = g.m_letter.m_vitalPoints.get( i );
		boolean word = g.IsWordsLevel();
		// Vital point centres are fractions of the letter's size: on a words level, the word's
		// per-letter width and the word's height; otherwise, the letter image's size.
		int w = word ? g.m_WordObj.m_word_letter_width : g.m_LetterObj.m_trgImgDim.m_width;
		int h = word ? g.m_WordObj.m_word_height : g.m_LetterObj.m_trgImgDim.m_height;
		// Scaled to pixels, truncated to int, then moved to the screen by the game's own
		// translation; a centre x of 0.5 on a letter 400 pixels wide becomes 200 before
		// translation.
		return new float[] { g.TranslateVP_x( (int)( c.m_centerX * w ) ), g.TranslateVP_y( (int)( c.m_centerY * h ) ) };
		}

// one stroke through the current letter's vital points from..to, in order
	void Trace( int steps, int from, int to )
		{
		// Two floats for each point from from to to inclusive, so tracing points 0..3 fills 8
		// values.
		float[] xy = new float[2 * ( to - from + 1 )];
		for ( int i = from; i <= to; i++ )
			System.arraycopy( VP( i ), 0, xy, 2 * ( i - from ), 2 );
		Drag( steps, xy );
		}

	/**
	 * The whole current letter in one stroke, with 20 moves between neighbouring points.
	 */
	void Trace()
		{ Trace( 20, 0, Game().m_letter.m_vitalPoints.size() - 1 ); }

	void TapVP( int i )
		{
		float[] vp = VP( i );
		Tap( vp[0], vp[1] );
		}

	void Press( CCircleButton b )
		{ Tap( b.m_centerX, b.m_centerY ); }

//==================================================================================================
	String State()
		{
		// Checked first, so the game of a closed activity is never read.
		if ( m_activity.isFinishing() )
			return "the app is closed";
		CTraceGame g = Game();
		CGameMenu menu = g.m_gameMenu;
		// The level menu opens inside the game menu, so it is checked within the menu branch.
		if ( menu.m_bShow )
			return menu.m_levelMenu.m_bShow ? "level menu (open levels 1-" + menu.m_maxOpenLevel + ")"
					: "game menu (score " + menu.m_gameScore + ", best " + menu.m_lastBestScore + ", coins " + menu.m_gamePoints + ")";
		if ( g.m_Scores.m_bShow )
			return "scores screen";
		// Positions are reported one-based: letter index 0 reads as "letter 1".
		String item = g.IsWordsLevel() ? "word " + g.m_word.m_name + ", letter " + ( g.m_CurLetterInWord + 1 )
				: "letter " + ( g.m_CurLetterNum + 1 ) + " of " + g.m_lettersMgr.GetSize();
		// Ends with ", smile" only while the game's smile flag is set.
		return "font " + g.m_fontLangMgr.m_FontObj.m_font_id + ", level " + g.m_level + ", " + item
				+ ", score " + g.m_gameScore + ", accuracy " + g.m_accuracyScore + "%, vital points " + g.m_NumOfTouchedVitalPoints
				+ "/" + g.m_NumOfVitalPoints + ( g.m_bIsSmile ? ", smile" : "" );
		}
}//############################################################
