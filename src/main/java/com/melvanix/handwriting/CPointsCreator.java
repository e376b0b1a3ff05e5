/*
 * A custom View where fingers place and drag up to five numbered circles. When the last finger
 * lifts with the prev/next flag set, it appends their positions as text to code.txt in external
 * storage. Outside code passes each MotionEvent to touch(). A finger going down grabs the circle
 * under it, or creates one, and binds it to its pointer id in mCirclePointer; moves then drag
 * every bound circle. mCircles keeps creation order, which gives both the 1-based labels in draw()
 * and the order of the written lines. Every handled action calls invalidate() so draw() repaints.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class CPointsCreator extends View{
	
	static final String TAG = "CirclesDrawingView";

	/**
	 * Set to true by each action that touch() handles; nothing in this class sets it back to
	 * false.
	 */
	boolean handled = false;
	
	/**
	 * Once mCircles holds this many circles, the next new circle empties the list first (see
	 * obtainTouchedCircle).
	 */
	private static final int CIRCLES_LIMIT = 5;
	private static final int RADIUS_LIMIT = 30;
	
	private ArrayList<CircleArea> mCircles = new ArrayList<CircleArea>(CIRCLES_LIMIT);
	/**
	 * Maps a MotionEvent pointer id to the circle that finger is dragging; the values are objects
	 * that were added to mCircles.
	 */
	private SparseArray<CircleArea> mCirclePointer = new SparseArray<CPointsCreator.CircleArea>(CIRCLES_LIMIT);
	private Paint     mCirclePaint;
	
	private Bitmap mBitmap;
	private Rect    mMeasuredRect;
	
	Context context;

	public CPointsCreator(Context context) {
		super(context);
	}
	
	private void clearCirclePointer(){
		Log.w(TAG, "clearCirclePointer");
		mCirclePointer.clear();
	}
	
	/**
	 * Returns the circle under the point, or creates a radius-40 circle there. When five circles
	 * already exist, the list is emptied before the add, so the sixth new touch starts a fresh set
	 * whose only circle is numbered 1.
	 */
	private CircleArea obtainTouchedCircle(final int xTouch, final int yTouch){
		CircleArea touchedCircle = getTouchedCircle( xTouch, yTouch );
		if (touchedCircle == null) {
			touchedCircle = new CircleArea( xTouch, yTouch, 40 );
			
			if (mCircles.size() == CIRCLES_LIMIT) {
				Log.w(TAG, "Clear all circles, size is " + mCircles.size());
				mCircles.clear();
			}
				
			Log.w(TAG, "Added circle " + touchedCircle);
			mCircles.add(touchedCircle);
		}
		return touchedCircle;
	}
	
	/**
	 * Hit test by squared distance, with no square root: a circle at (100,100) with radius 40 and
	 * a touch at (120,130) gives 400+900=1300 <= 1600, a hit. When circles overlap, the earliest
	 * in list order wins.
	 */
	private CircleArea getTouchedCircle(final int xTouch, final int yTouch){
		CircleArea touched = null;
		for (CircleArea circle : mCircles) {
			if ((circle.centerX - xTouch) * (circle.centerX - xTouch) + (circle.centerY - yTouch) * (circle.centerY - yTouch) <= circle.radius * circle.radius) {
				touched = circle;
				break;
			}
		}
		
		return touched;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Recomputed after every measure pass so it always covers the full measured size of the
		// view.
		mMeasuredRect = new Rect( 0,0, getMeasuredWidth(), getMeasuredHeight() );
	}

	/**
	 * Paints are rebuilt on every draw. Each circle is filled blue, and its 1-based index in
	 * mCircles is drawn in red text starting at its center.
	 */
	@Override
	public void draw(Canvas canvas) {
		
		mCirclePaint = new Paint();
		mCirclePaint.setColor(Color.BLUE); 
		mCirclePaint.setStrokeWidth(50.0f);
		mCirclePaint.setStyle(Paint.Style.FILL);
		
		Paint mCirclePaint2 = new Paint();
		mCirclePaint2.setColor(Color.RED); 
		mCirclePaint2.setStrokeWidth(50.0f);
		mCirclePaint2.setStyle(Paint.Style.FILL);
		mCirclePaint2.setTextSize(20);
				
		for (int i=0; i<mCircles.size(); i++) {
			CircleArea circleArea = mCircles.get(i);
		
			canvas.drawCircle( circleArea.centerX, circleArea.centerY, circleArea.radius, mCirclePaint );
			canvas.drawText(String.valueOf(i+1), circleArea.centerX, circleArea.centerY, mCirclePaint2);
		}
	}
	
	/**
	 * Branches on the masked action, which strips the pointer-index bits so ACTION_POINTER_DOWN
	 * and ACTION_POINTER_UP match. letter gives the name for the generated case line, and
	 * trgImgDim the width and height used to turn pixels into fractions. bInMenu blocks creating
	 * and moving circles, and bInMenuPrevNext turns on writing at ACTION_UP.
	 */
	public void touch( MotionEvent motionEvent, CLetter letter, CDimensions trgImgDim, boolean bInMenu, boolean bInMenuPrevNext, float top, float left ) {
		
		final int action = motionEvent.getAction();
		final int actionIndex = motionEvent.getActionIndex();
		
		int xTouch;
		int yTouch;
		int pointerId;

		int pointerCount;

		switch (action & MotionEvent.ACTION_MASK){
		
			case MotionEvent.ACTION_DOWN:{
				Log.w(TAG, "Down");
				// A new gesture starts with no bindings, so pointer ids from an earlier gesture
				// cannot move circles.
				clearCirclePointer();
				
				xTouch = (int) motionEvent.getX( 0 );
				yTouch = (int) motionEvent.getY( 0 );
	
				if (!bInMenu) { //Czy nie jestesmy w trakcie menu
					CircleArea  touchedCircle = obtainTouchedCircle(xTouch, yTouch);
					
					// Recenters the circle on the finger, so an existing circle snaps to the touch
					// point.
					touchedCircle.centerX = xTouch;
					touchedCircle.centerY = yTouch;
					mCirclePointer.put( motionEvent.getPointerId(0), touchedCircle );
				}
	
				invalidate();
				handled = true;
				break;
			
			} // end ACTION_DOWN

			case MotionEvent.ACTION_MOVE:{
				pointerCount = motionEvent.getPointerCount();
				Log.w(TAG, "Move");
	
				// A move event carries every active pointer, so each moves the circle bound to its
				// id. Pointers with no binding, such as ones that went down while bInMenu was set,
				// are skipped.
				for (int i = 0; i < pointerCount; i++){
					pointerId = motionEvent.getPointerId(i);
					xTouch = (int) motionEvent.getX( i );
					yTouch = (int) motionEvent.getY( i );
					
					if (!bInMenu) { //Czy nie jestesmy w trakcie menu		
						CircleArea circle = mCirclePointer.get(pointerId);
		
						if (null != circle){
							circle.centerX = xTouch;
							circle.centerY = yTouch;
						} 
					}
				} // end for

				invalidate();
				handled = true;
				break;
			
			} // end ACTION_MOVE

			case MotionEvent.ACTION_UP: 
				{
				Log.w(TAG, "Up");
								
				// Circles are turned into text and cleared only when this flag is set; otherwise
				// they stay for the next gesture.
				if (bInMenuPrevNext) {
					try {
						
						// Builds a switch case with one m_vitalPoints.add line per circle, with x
						// and y divided by the image size: x=240 on a 480-wide image becomes 0.5.
						// With no circles only this case line is built, and it is still written
						// because it is not blank.
						String newtext = "case R.drawable." + letter.m_name + ":\n";
						float vitalX = 0.0f;
						float vitalY = 0.0f;
						
						int i = 0;
						for (CircleArea circle : mCircles) {
							vitalX =  (float)circle.centerX/trgImgDim.m_width;
							vitalY = (float)circle.centerY/trgImgDim.m_height;
							newtext += "    letter.m_vitalPoints.add(new CMyCircle(" + vitalX + ", " + vitalY + ", " + circle.radius + "));\n";
							
							// After the last circle, its fractions are repeated as m_LastPoint and
							// the case is closed with break.
							if ( i == mCircles.size()-1) {
								newtext += "    letter.m_LastPoint = new CMyCircle(" + vitalX + ", " + vitalY + ", " + circle.radius + ");\n";
								newtext += "    break;\n\n";
							}
							i++;
						}					
						
						// These hold the last circle's fractions, or 0.0 if there were no circles.
						Log.d("Go", String.valueOf(vitalX));
						Log.d("Go", String.valueOf(vitalY));	
						
						if(!newtext.trim().equals("")){
							String path = Environment.getExternalStorageDirectory().toString();
							File file = new File(path, "/code.txt");

							// The stream below opens in append mode, so every release adds another
							// case block after the earlier ones.
							if(!file.exists()){
							file.createNewFile();

							}

							FileOutputStream fileOutputStream = new FileOutputStream(file,true);
							// Closing the writer in try-with-resources also closes
							// fileOutputStream beneath it.
							try (OutputStreamWriter myOutWriter = new OutputStreamWriter(fileOutputStream)) {
								myOutWriter.write(newtext);
								myOutWriter.flush();
							}

							Log.d("text", newtext);
						}
						
					} catch (IOException e) {
						// An IO failure is only printed, and the circles are still cleared after
						// this block.
						e.printStackTrace();
					}
					
					
					for (CircleArea circle : mCircles) {
						Log.d("One circle", String.valueOf(circle.centerX) + ", " + String.valueOf(circle.centerY) + ", " + String.valueOf(circle.radius));	
					}
				
				//Wyczyszczenie punktow
				mCircles.clear();
				
				}
				
				// Every lift of the last finger drops all pointer bindings, whether or not
				// anything was written.
				clearCirclePointer();
				invalidate();
				handled = true;
				break;

			} // end ACTION_UP

			// Cancel leaves circles and bindings as they are until the next ACTION_DOWN clears the
			// bindings.
			case MotionEvent.ACTION_CANCEL:{
				handled = true;
				break;

			} // end case ACTION_CANCEL

			// actionIndex is the index of the pointer that just went down; its id and position
			// pick or create a circle the same way as ACTION_DOWN.
			case MotionEvent.ACTION_POINTER_DOWN:{
				Log.w(TAG, "Pointer down");
				pointerId = motionEvent.getPointerId(actionIndex);
				
				xTouch = (int) motionEvent.getX( actionIndex );
				yTouch = (int) motionEvent.getY( actionIndex );

				if (!bInMenu) { //Czy nie jestesmy w trakcie menu
					CircleArea touchedCircle = obtainTouchedCircle(xTouch, yTouch);
					mCirclePointer.put(pointerId, touchedCircle);
					
					touchedCircle.centerX = xTouch;
					touchedCircle.centerY = yTouch;
				}
				
				invalidate();
				handled = true;
				break;
		
			} // end ACTION_POINTER_DOWN

			case MotionEvent.ACTION_POINTER_UP: {
				Log.w(TAG, "Pointer Up");
				
				pointerId = motionEvent.getPointerId(actionIndex);
				// Only this finger's binding is dropped; its circle stays where it was released
				// while other fingers keep dragging theirs.
				mCirclePointer.remove(pointerId);
				invalidate();
				handled = true;
				break;
			
			} // end case ACTION_POINTER_UP
		
		} // end switch
	}
	
	/**
	 * Mutable circle in integer view pixels; toString gives the form used in the "Added circle"
	 * log line.
	 */
	public class CircleArea{
		
		int centerX, centerY, radius;
		
		CircleArea( int centerX, int centerY, int radius ){
			this.radius = radius;
			this.centerX = centerX;
			this.centerY = centerY;
		}
		
		@Override
		public String toString() {
			return "Circle[" + centerX + ", " + centerY + ", " + radius + "]";
		}
	}
}
