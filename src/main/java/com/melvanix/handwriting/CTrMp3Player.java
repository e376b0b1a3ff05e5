/*
 * Plays one asset file through a new MediaPlayer that releases itself when the sound ends; if
 * opening, preparing or starting fails, it is released at once instead.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

// CTrMp3Player.java  - Plays an mp3 of the assets (a letter's, a word's or a picture's name).
//==================================================================================================
public class CTrMp3Player
{
//==================================================================================================
	void Play( String mp3_name, Context context )
		{
		MediaPlayer player = new MediaPlayer();
		// Set before playback so the finished player frees itself, since no reference to it is
		// kept after Play returns.
		player.setOnCompletionListener( mp -> mp.release() );
		try ( AssetFileDescriptor afd = context.getAssets().openFd( mp3_name ) )
			{
			player.setDataSource( afd );
			// prepare() blocks until the player is ready, so start() can follow straight away.
			player.prepare();
			player.start();
			}
		catch ( Exception e )
			{ player.release(); }
		}
}//############################################################
