/*
 * Draws a level prompt on a white canvas and then calls the menu creation and drawing hooks, which
 * are empty at this level. Only the two-argument constructor creates the text paint that onDraw
 * uses.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

public class CHomeMenu
{
    Paint m_textPaint   = null;
    /**
     * This is the y baseline of the prompt text, in canvas pixels.
     */
    int  m_level_h     = 100;
    boolean m_bShow = false;
    boolean m_bResetGame = false;
    boolean m_bSelected = false;

    public CHomeMenu() {}

    public CHomeMenu (Context context, int maxlevel)
    {
        m_textPaint = new Paint();
        m_textPaint.setColor(Color.DKGRAY);
        m_textPaint.setAntiAlias(true);
        m_textPaint.setTextSize(60);
        m_textPaint.setStrokeWidth(50);  
    }

    protected void SetMenu(int maxActive, int max_width, int canvas_height){}

    private void CreateMenu(int w, int h){}

    protected void DrawMenu(Canvas canvas, int w, int h){}

    public void onDraw(Canvas canvas, int w, int h)
    {
        // The canvas is filled white first so that each frame starts from a blank background
        // before the text and menu are drawn.
        canvas.drawColor(Color.WHITE);
        canvas.drawText("Please choose level: ",10,m_level_h, m_textPaint);
        CreateMenu(w,h);
        DrawMenu(canvas, w, h);
    }

    public boolean onTouchEvent(MotionEvent event)
    {
        float x = event.getX();
        float y = event.getY();

        // Returning true reports every touch as handled, whatever its position.
        return true;
    }//end onTouchEvent
}//end class definition
