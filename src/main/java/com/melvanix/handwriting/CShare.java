/*
 * Opens the system share chooser with a plain-text message announcing the given score. The context
 * comes from the static field set by the constructor, so an instance must exist before shareIt is
 * called.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.content.Intent;

public class CShare {
	
	static Context context;
	
	public CShare(Context	context){
		CShare.context = context;
	}

	
public static void shareIt(int score) {
	
    // ACTION_SEND with type text/plain limits the chooser to apps that accept plain text, and
    // EXTRA_TEXT carries the message body.
    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
    sharingIntent.setType("text/plain");
    String shareBody = "I have got "+ score+" score in the HandWriting. Try to beat me ;)";
    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "I have new record!");
    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
    context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
}
}
