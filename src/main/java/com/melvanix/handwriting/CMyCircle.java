/*
 * Holds a circle as a double center and an integer radius, defaulting to radius 10 at (1,1).
 */
package com.melvanix.handwriting;

public class CMyCircle {
    int m_radius=10;
    double m_centerX=1;
    double m_centerY=1;
    boolean m_IsTouched=false;
    CMyCircle() {}
    CMyCircle(double centerX, double centerY) {
        Set(centerX, centerY);
    }
    CMyCircle(double centerX, double centerY, int radius) {
        Set(centerX, centerY, radius);
    }
    void Set(double centerX, double centerY, int radius) {
        m_radius = radius;
        m_centerX = centerX;
        m_centerY = centerY;
    }

    /**
     * Keeps the radius, so the two-argument constructor leaves it at 10.
     */
    void Set(double centerX, double centerY) {
        m_centerX = centerX;
        m_centerY = centerY;
    }
};
