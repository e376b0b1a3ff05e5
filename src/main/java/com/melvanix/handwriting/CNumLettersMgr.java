/*
 * Adds the ten digits to the base letters manager: after the base letters exist, it appends one
 * CLetter per digit and switches to left-to-right with no upper case. It then walks the whole
 * letter list and gives each letter a fresh markup list of drawable ids and an ordered list of
 * vital-point circles with a separate last point. Both steps switch on the letter's m_resInd, so a
 * letter whose id is no digit drawable ends up with empty lists.
 */
package com.melvanix.handwriting;

import java.util.ArrayList;

// Letters manager for the digits 0-9

public class CNumLettersMgr extends CLettersMgr
{
    /**
     * Each constant's value equals its digit, which is also its declaration index.
     */
    public enum NUM_LETTERS {
        NUM_0(0),
        NUM_1(1),
        NUM_2(2),
        NUM_3(3),
        NUM_4(4),
        NUM_5(5),
        NUM_6(6),
        NUM_7(7),
        NUM_8(8),
        NUM_9(9);

        private int value;

        private NUM_LETTERS(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    @Override
    public void CreateLetters() {
        // The base step runs first; CreateNumbers appends to whatever list it leaves and adds
        // nothing if m_Letters is null.
        super.CreateLetters();
        CreateNumbers();
    }

    /**
     * Replaces any earlier markup with a new list. Digits 0, 2, 3, 4, 5, 8 and 9 get two drawables
     * plus an AddMarkupInd call whose argument differs per digit; 1, 6 and 7 get one drawable and
     * no such call. Non-digit letters keep the empty list.
     */
    private void CreateMarkup(CLetter letter) {
        letter.m_markup = new ArrayList<Integer>();
        switch (letter.m_resInd) {
            // Matches against m_resInd, which CreateNumbers sets to the digit's own num_ drawable.
            case R.drawable.num_0:
                letter.m_markup.add(R.drawable.ar_num_0);
                letter.m_markup.add(R.drawable.ar_num_0_1);
                AddMarkupInd(letter, 3);
                break;
            case R.drawable.num_1:
                letter.m_markup.add(R.drawable.ar_num_1);
                break;
            case R.drawable.num_2:
                letter.m_markup.add(R.drawable.ar_num_2);
                letter.m_markup.add(R.drawable.ar_num_2_1);
                AddMarkupInd(letter, 6);
                break;
            case R.drawable.num_3:
                letter.m_markup.add(R.drawable.ar_num_3);
                letter.m_markup.add(R.drawable.ar_num_3_1);
                AddMarkupInd(letter, 3);
                break;
            case R.drawable.num_4:
                letter.m_markup.add(R.drawable.ar_num_4);
                letter.m_markup.add(R.drawable.ar_num_4_1);
                AddMarkupInd(letter, 3);
                break;
            case R.drawable.num_5:
                letter.m_markup.add(R.drawable.ar_num_5);
                letter.m_markup.add(R.drawable.ar_num_5_1);
                AddMarkupInd(letter, 5);
                break;
            case R.drawable.num_6:
                letter.m_markup.add(R.drawable.ar_num_6);
                break;
            case R.drawable.num_7:
                letter.m_markup.add(R.drawable.ar_num_7);
                break;
            case R.drawable.num_8:
                letter.m_markup.add(R.drawable.ar_num_8);
                letter.m_markup.add(R.drawable.ar_num_8_1);
                AddMarkupInd(letter, 4);
                break;
            case R.drawable.num_9:
                letter.m_markup.add(R.drawable.ar_num_9);
                letter.m_markup.add(R.drawable.ar_num_9_1);
                AddMarkupInd(letter, 3);
                break;
        }
    }

    /**
     * Adds CMyCircle objects in listed order, all with radius VITAL_POINT_RADIUS and centers
     * between 0 and 1, then sets m_LastPoint to a new circle at the same center as the final vital
     * point. Counts differ per digit, from two for 1 to seven for 2. A non-digit letter gets an
     * empty list and keeps its previous m_LastPoint.
     */
    private void CreateVitalPoints(CLetter letter) {
        letter.m_vitalPoints = new ArrayList<CMyCircle>();
        final int VITAL_POINT_RADIUS = 66;
        switch (letter.m_resInd) {
            case R.drawable.num_0:
                letter.m_vitalPoints.add(new CMyCircle(0.64, 0.111, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.200, 0.350, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.343, 0.6652, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.874, 0.400, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.800,0.200, VITAL_POINT_RADIUS));
                // A separate object from the list's last element, so editing one point does not
                // move the other; both must be changed together.
                letter.m_LastPoint=new CMyCircle(0.800,0.200, VITAL_POINT_RADIUS);
                break;
            // Only two points: the start and the end of the digit.
            case R.drawable.num_1:
                letter.m_vitalPoints.add(new CMyCircle(0.710,0.095, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.500,0.630, VITAL_POINT_RADIUS));
                letter.m_LastPoint=new CMyCircle(0.500,0.630, VITAL_POINT_RADIUS);
                break;
            case R.drawable.num_2:
                letter.m_vitalPoints.add(new CMyCircle(0.28,0.18733, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.65749,0.084, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.860,0.20368, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.6545,0.410, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.4254,0.52588, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.160,0.650, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.700, 0.660, VITAL_POINT_RADIUS));
                letter.m_LastPoint=new CMyCircle(0.700, 0.660, VITAL_POINT_RADIUS);
                break;
            case R.drawable.num_3:
                letter.m_vitalPoints.add(new CMyCircle(0.260,0.185, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.847,0.160, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.560,0.350, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.776,0.550, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.13954,0.6157, VITAL_POINT_RADIUS));
                letter.m_LastPoint=new CMyCircle(0.13954,0.6157, VITAL_POINT_RADIUS);
                break;
            case R.drawable.num_4:
                letter.m_vitalPoints.add(new CMyCircle(0.225,0.100, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.1638,0.3527, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.69358,0.36336, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.795,0.090, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.600,0.650, VITAL_POINT_RADIUS));
                letter.m_LastPoint=new CMyCircle(0.600,0.650, VITAL_POINT_RADIUS);
                break;
            case R.drawable.num_5:
                letter.m_vitalPoints.add(new CMyCircle(0.309,0.090, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.270,0.337, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.67690,0.32900, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.610,0.640, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.140,0.570, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.830,0.090, VITAL_POINT_RADIUS));
                letter.m_LastPoint=new CMyCircle(0.830,0.090, VITAL_POINT_RADIUS);
                break;
            case R.drawable.num_6:
                letter.m_vitalPoints.add(new CMyCircle(0.500,0.080, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.18,0.540, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.450,0.670, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.800,0.460, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.486,0.340, VITAL_POINT_RADIUS));
                letter.m_LastPoint=new CMyCircle(0.486,0.340, VITAL_POINT_RADIUS);
                break;
            case R.drawable.num_7:
                letter.m_vitalPoints.add(new CMyCircle(0.260,0.080, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.810,0.089, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.215,0.637, VITAL_POINT_RADIUS));
                letter.m_LastPoint=new CMyCircle(0.215,0.637, VITAL_POINT_RADIUS);
                break;
            case R.drawable.num_8:
                letter.m_vitalPoints.add(new CMyCircle(0.8,0.09, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.37,0.150, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.7,0.566, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.169,0.533, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.700,0.180, VITAL_POINT_RADIUS));
                letter.m_LastPoint=new CMyCircle(0.700,0.180, VITAL_POINT_RADIUS);
                break;
            case R.drawable.num_9:
                letter.m_vitalPoints.add(new CMyCircle(0.76,0.08670, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.200,0.288, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.79,0.15780, VITAL_POINT_RADIUS));
                letter.m_vitalPoints.add(new CMyCircle(0.628,0.657, VITAL_POINT_RADIUS));
                letter.m_LastPoint=new CMyCircle(0.628,0.657, VITAL_POINT_RADIUS);
                break;
        }
    }

    /**
     * Returns before setting the direction and case flags when there is no list.
     */
    private void CreateNumbers() {
        if (m_Letters==null)
            return;

        m_bIsLeftToRight = true;
        m_bHasUpperCase = false; // has no upper case

        // Each digit passes its drawable id in both id positions, a name num_N, two zero floats
        // and the asset path mp3/N.mp3. The 0-to-9 order is what CNumWordsMgr.GetNum depends on
        // when it picks digits by position.
        m_Letters.add(new CLetter(R.drawable.num_0, 20, R.drawable.num_0, "num_0",(float)0.0,(float)0.0,"mp3/0.mp3"));
        m_Letters.add(new CLetter(R.drawable.num_1, 20,R.drawable.num_1,"num_1",(float)0.0,(float)0.0,"mp3/1.mp3"));
        m_Letters.add(new CLetter(R.drawable.num_2, 20,R.drawable.num_2,"num_2",(float)0.0,(float)0.0,"mp3/2.mp3"));
        m_Letters.add(new CLetter(R.drawable.num_3, 20,R.drawable.num_3,"num_3",(float)0.0,(float)0.0,"mp3/3.mp3"));
        m_Letters.add(new CLetter(R.drawable.num_4, 20,R.drawable.num_4,"num_4",(float)0.0,(float)0.0,"mp3/4.mp3"));
        m_Letters.add(new CLetter(R.drawable.num_5, 20,R.drawable.num_5,"num_5",(float)0.0,(float)0.0,"mp3/5.mp3"));
        m_Letters.add(new CLetter(R.drawable.num_6, 20,R.drawable.num_6,"num_6",(float)0.0,(float)0.0,"mp3/6.mp3"));
        m_Letters.add(new CLetter(R.drawable.num_7, 20,R.drawable.num_7,"num_7",(float)0.0,(float)0.0,"mp3/7.mp3"));
        m_Letters.add(new CLetter(R.drawable.num_8, 20,R.drawable.num_8,"num_8",(float)0.0,(float)0.0,"mp3/8.mp3"));
        m_Letters.add(new CLetter(R.drawable.num_9, 20,R.drawable.num_9,"num_9",(float)0.0,(float)0.0,"mp3/9.mp3"));
        // Covers the entire list, including base letters, and resets markup and vital points on
        // each; nothing is added inside the loop, so the size stays fixed.
        for (int i=0; i< m_Letters.size(); ++i) {
            CreateVitalPoints(m_Letters.get(i));
            CreateMarkup(m_Letters.get(i));
        }
    }
};
