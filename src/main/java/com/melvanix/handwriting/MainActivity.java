/*
 * Builds the app's only screen: it constructs the progress saver and the sharing helper with this
 * activity, then the game wrapper and a drawing view over it. Back goes to the wrapper first, and
 * the activity closes only when the wrapper reports nothing to handle.
 */
package com.melvanix.handwriting;

import android.app.Activity;
import android.os.Bundle;

// MainActivity.java  - The start: the saved progress, the sharing and the game's view.
//==================================================================================================
public class MainActivity extends Activity
{
	CTraceGameWrapper	m_wrapper;
	CDrawingView		m_view;

//==================================================================================================
	@Override
	protected void onCreate( Bundle savedInstanceState )
		{
		super.onCreate( savedInstanceState );
		// Both are constructed with this activity and the instances are not kept here.
		new CScoreSaver( this );
		new CShare( this );
		m_wrapper = new CTraceGameWrapper( this );
		m_view = new CDrawingView( this, m_wrapper );
		setContentView( m_view );
		}

//==================================================================================================
	@Override
	public void onBackPressed()
		{
		// A false return closes the activity; otherwise the wrapper handled Back and the view is
		// redrawn to show the change.
		if ( false == m_wrapper.OnBack() )
			{ finish(); }
		else
			{ m_view.invalidate(); }
		}
}//############################################################
