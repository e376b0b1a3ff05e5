/*
 * Keeps a row or grid of circular menu buttons, each pairing a CCircleButton with two touch flags.
 * A caller can size the menu with CalcRadius and CalcY, then place every button with one
 * SetMenuDim variant, which sets each radius and center. OnTouchMenu records for each button
 * whether a touch is inside or near it; GetPressedButton, IsInMenu and IsNearMenu only read those
 * stored flags until ClearTouchMenu or the next OnTouchMenu resets them.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;

public class CMenu {
    class CMenuButton {
        CCircleButton m_button = null;
        boolean m_bIsPressedIn = false;
        boolean m_bIsPressedNear = false;
        CMenuButton(Context context) {
            m_button = new CCircleButton(context);
        }

        /**
         * An inactive button never counts as pressed, whatever the coordinates; both flags are
         * overwritten on every call, so a miss clears an earlier hit.
         */
        void OnTouch(float touchX, float touchY) {
            m_bIsPressedIn = m_button.IsActive() && m_button.IsInside(touchX, touchY);
            m_bIsPressedNear = m_button.IsActive() && m_button.IsNear(touchX, touchY);
        }

        void ClearTouch() {
            m_bIsPressedIn = false;
            m_bIsPressedNear = false;
        }

        public void Draw(Canvas canvas) {
            m_button.Draw(canvas);
        }
    };
    ArrayList<CMenuButton> m_menuButtons = null;
    CMenu() {
        m_menuButtons = new ArrayList<CMenuButton>();
    }

    /**
     * One row from right to left: button i is centered at x - 2.05*r*i, leaving 0.05*r between
     * neighbours. With x=500, r=10 the centers are 500, 479.5, 459. Inactive buttons still take a
     * slot.
     */
    public void SetMenuDim(float x, float y, float r) {
        int num_of_buttons = m_menuButtons.size();
        if (num_of_buttons>0) {
            for (int i=0; i<num_of_buttons; ++i) {
                m_menuButtons.get(i).m_button.SetRadius(r);
                float cur_x = x-2.05f*r*i;
                m_menuButtons.get(i).m_button.Set(cur_x,y);
            }
        }
    }

    // inactive buttons are collapsed
    public void SetMenuDim_Active(float x, float y, float r) {
        int num_of_buttons = m_menuButtons.size();
        if (num_of_buttons>0) {
            int active_count = 0;
            for (int i=0; i<num_of_buttons; ++i) {
                m_menuButtons.get(i).m_button.SetRadius(r);
                // active_count grows only after placing, so an inactive button shares the x of the
                // next button. With A active, B inactive, C active, x=500, r=10: A at 500, B and C
                // both at 479.5.
                float cur_x = x-2.05f*r*active_count;
                m_menuButtons.get(i).m_button.Set(cur_x, y);
                if (m_menuButtons.get(i).m_button.IsActive())
                    active_count++;
            }
        }
    }

    /**
     * Rows of nButtonsInLine from left to right, each new row 2.05*r lower. With 5 buttons and 2
     * per line: buttons 0-1 at y, 2-3 at y+2.05r, 4 at y+4.1r. If nButtonsInLine is 0 or less,
     * every button gets its own row, the first already one step below y.
     */
    public void SetMenuDim_rl_div(float x, float y, float r, int nButtonsInLine) {
        int num_of_buttons = m_menuButtons.size();
        if (num_of_buttons>0) {
            int counter=0;
            for (int i=0; i<num_of_buttons; ++i) {
                if (counter>=nButtonsInLine) {
                    y += 2.05f*r;
                    counter=0;
                }
                m_menuButtons.get(i).m_button.SetRadius(r);
                float cur_x = x+2.05f*r*counter;
                m_menuButtons.get(i).m_button.Set(cur_x,y);
                counter++;
            }
        }
    }

    /**
     * Same spacing as SetMenuDim, but growing rightward from x.
     */
    public void SetMenuDim_rl(float x, float y, float r) {
        int num_of_buttons = m_menuButtons.size();
        if (num_of_buttons>0) {
            for (int i=0; i<num_of_buttons; ++i) {
                m_menuButtons.get(i).m_button.SetRadius(r);
                float cur_x = x+2.05f*r*i;
                m_menuButtons.get(i).m_button.Set(cur_x,y);
            }
        }
    }

    /**
     * Centers stay where the last layout put them, so circles may overlap until a SetMenuDim
     * variant runs again.
     */
    public void SetRadius(float r) {
        int num_of_buttons = m_menuButtons.size();
        for (int i=0; i<num_of_buttons; ++i) {
            m_menuButtons.get(i).m_button.SetRadius(r);
        }
    }

    public void Draw(Canvas canvas) {
        int num_of_buttons = m_menuButtons.size();
        for (int i=0; i<num_of_buttons; ++i) {
            m_menuButtons.get(i).Draw(canvas);
        }
    }

    public void OnTouchMenu(float touchX, float touchY) {
        int num_of_buttons = m_menuButtons.size();
        for (int i=0; i<num_of_buttons; ++i) {
            m_menuButtons.get(i).OnTouch(touchX, touchY);
        }
    }
    public void ClearTouchMenu() {
        int num_of_buttons = m_menuButtons.size();
        for (int i=0; i<num_of_buttons; ++i) {
            m_menuButtons.get(i).ClearTouch();
        }
    }

    /**
     * First button in list order with an inside hit at the last touch, or null.
     */
    public CMenuButton GetPressedButton() {
        int num_of_buttons = m_menuButtons.size();
        for (int i=0; i<num_of_buttons; ++i) {
            if (m_menuButtons.get(i).m_bIsPressedIn)
                return m_menuButtons.get(i);
        }
        return null;
    }
    public boolean IsInMenu() {
        boolean res = false;
        int num_of_buttons = m_menuButtons.size();
        for (int i=0; i<num_of_buttons; ++i) {
            res = res || m_menuButtons.get(i).m_bIsPressedIn;
        }
        return res;
    }

    public boolean IsNearMenu() {
        boolean res = false;
        int num_of_buttons = m_menuButtons.size();
        for (int i=0; i<num_of_buttons; ++i) {
            res = res || m_menuButtons.get(i).m_bIsPressedNear;
        }
        return res;
    }

    /**
     * With 4 buttons, width 800, factor 0.5: 800/8.5 ≈ 94.1, then /1.5 ≈ 62.7, so an estimate of
     * 80 becomes 62.7. Returns 0 for no buttons.
     */
    public float CalcRadius(int num_of_buttons, int canvas_width, float estimated_r, float factor) {
        if (num_of_buttons<=0) return 0;
        float max_r_with_margin = canvas_width/(num_of_buttons*2+factor);
        float max_r = max_r_with_margin/(1+factor);

        return Math.min(estimated_r, max_r);
    }

    // counts the buttons that are currently active
    public int GetActiveSize() {
        int num_of_buttons = m_menuButtons.size();
        if (num_of_buttons<=0) return 0;
        int res = 0;

        for (int i=0; i<num_of_buttons;++i) {
            // Reads the field directly rather than IsActive(); the early return gives the same 0
            // the loop would.
            if (m_menuButtons.get(i).m_button.m_bIsActive) {
                res++;
            }
        }

        return res;
    }

    /**
     * With height 1000, r 60, factor 0.5: y = 910, so the circle's bottom at 970 sits factor*r
     * above the canvas edge.
     */
    public float CalcY(float r, float factor, int canvas_height) {
        float y = canvas_height-((1+factor)*r);
        return y;
    }
};
