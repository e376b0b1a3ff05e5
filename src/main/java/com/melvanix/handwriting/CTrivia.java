/*
 * Keeps the last constructor's Context in a static field.
 */
package com.melvanix.handwriting;

import android.content.Context;

public class CTrivia {

	static Context context = null;  
	
	public CTrivia( Context _context )
		{
		context = _context;
		}
}
