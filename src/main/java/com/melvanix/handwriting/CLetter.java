/*
 * Holds the data for one traceable letter: resource indices for its images, an optional sound
 * name, spacing margins, a coverage value, and lists of vital points and markup indices that are
 * filled in after construction. Each constructor first resets the fields to defaults and then
 * copies the arguments it takes, so each longer overload only adds fields. GetId picks an
 * identifier, and OnReset clears the touched flag on every vital point.
 */
package com.melvanix.handwriting;

import java.util.ArrayList;
import java.util.Iterator;

public class CLetter
{
    /**
     * A non-zero value here takes precedence over m_ch in GetId.
     */
    int m_resInd;
    int m_d_resInd;	
    /**
     * Constructors set this to true only when a non-null mp3 name is passed.
     */
    boolean m_bHasAudiofile = false;
    String m_mp3_name = null;
    int m_pic_resInd;
    String m_pic_mp3 = null;
    /**
     * Every constructor sets m_ch to 'g'; only the last overload replaces m_letter_ch with its
     * argument.
     */
    String m_letter_ch;
    int m_ch;
    /**
     * Null until filled in after construction; OnReset handles the null case.
     */
    ArrayList<CMyCircle> m_vitalPoints;
    ArrayList<Integer> m_markup;
    ArrayList<Integer> m_markupInd;
    CMyCircle m_LastPoint;
    int m_coverage;
    String m_name;
    float m_margin;
    float m_post_margin;
 
    
    /**
     * Leaves the name empty and both margins at zero; m_coverage keeps the int default 0 unless
     * coverage is positive.
     */
    CLetter(int res, int coverage)
    {    	
    	m_resInd = 0;
    	m_d_resInd = 0;	    	
        m_ch = 'g';
        m_letter_ch = "g";
    	m_vitalPoints = null;
    	m_markup = null;
    	m_markupInd = null;
    	m_LastPoint = null;  
    	m_name = "";
    	m_margin = 0;
       	m_post_margin = 0;
       	m_pic_resInd = 0;
    	m_resInd = res;
    	// Zero or negative coverage is dropped, so coverage -5 leaves m_coverage at 0.
    	if( coverage > 0 )	    	
         	m_coverage = coverage;     	
    }
    
    CLetter(int res, int coverage, int d_resInd, String name)
    {
    	m_resInd = 0;	    	
        m_ch = 'g';
        m_letter_ch = "g";    	
    	m_vitalPoints = null;
    	m_markup = null;
    	m_markupInd = null;
    	m_LastPoint = null;    	
    	m_coverage = 0;  
    	m_margin = 0;
    	m_post_margin = 0;
    	m_pic_resInd = 0;
    	m_name = name;
    	m_d_resInd = d_resInd;    	
    	m_resInd = res;
    	if( coverage > 0 )	    	
         	m_coverage = coverage;     	
    }
    
    CLetter(int res, int coverage, int d_resInd, String name, float margin)
    {
    	m_resInd = 0;	    	
        m_ch = 'g';
        m_letter_ch = "g";    	
    	m_vitalPoints = null;
    	m_markup = null;
    	m_markupInd = null;
    	m_LastPoint = null;
    	m_coverage = 0;  
    	m_post_margin = 0;
    	m_pic_resInd = 0;    	
    	m_margin = margin;
    	m_name = name;
    	m_d_resInd = d_resInd;    	
    	m_resInd = res;
    	if( coverage > 0 )	    	
         	m_coverage = coverage;     	
    }
    
    CLetter(int res, int coverage, int d_resInd, String name, float margin, float post_margin)
    {
    	m_resInd = 0;	    	
        m_ch = 'g';
        m_letter_ch = "g";    	
    	m_vitalPoints = null;
    	m_markup = null;
    	m_markupInd = null;
    	m_LastPoint = null;
    	m_coverage = 0;  
    	m_pic_resInd = 0;    	
    	m_post_margin = post_margin;
    	m_margin = margin;
    	m_name = name;
    	m_d_resInd = d_resInd;
    	m_resInd = res;
    	if( coverage > 0 )	    	
         	m_coverage = coverage;     	
    }
    
    CLetter(int res, int coverage, int d_resInd, String name, float margin, float post_margin, String mp3_name)
    {
    	m_resInd = 0;	    	
        m_ch = 'g';
        m_letter_ch = "g";    	
    	m_vitalPoints = null;
    	m_markup = null;
    	m_markupInd = null;
    	m_LastPoint = null;
    	m_coverage = 0;  
    	m_pic_resInd = 0;    	
    	// The audio flag depends only on mp3_name being non-null.
    	m_mp3_name = mp3_name;
    	if( m_mp3_name != null )
    	   m_bHasAudiofile = true;
    	
    	m_post_margin = post_margin;
    	m_margin = margin;
    	m_name = name;
    	m_d_resInd = d_resInd;
    	m_resInd = res;
    	if( coverage > 0 )	    	
         	m_coverage = coverage;     	
    }
    
    CLetter(int res, int coverage, int d_resInd, String name, float margin, float post_margin, String mp3_name, int pic_resInd)
    {
    	m_resInd = 0;	    	
        m_ch = 'g';
        m_letter_ch = "g";    	
    	m_vitalPoints = null;
    	m_markup = null;
    	m_markupInd = null;
    	m_LastPoint = null;
    	m_coverage = 0;  
    	m_pic_resInd = 0;    	
    	m_pic_resInd = pic_resInd;
    	m_mp3_name = mp3_name;
    	if( m_mp3_name != null )
    	   m_bHasAudiofile = true;
    	
    	m_post_margin = post_margin;
    	m_margin = margin;
    	m_name = name;
    	m_d_resInd = d_resInd;
    	m_resInd = res;
    	if( coverage > 0 )	    	
         	m_coverage = coverage;     	
    }
    
    CLetter(int res, int coverage, int d_resInd, String name, float margin, float post_margin, String mp3_name, int pic_resInd, String pic_mp3)
    {
    	m_resInd = 0;	    	
        m_ch = 'g';
        m_letter_ch = "g";    	
    	m_vitalPoints = null;
    	m_markup = null;
    	m_markupInd = null;
    	m_LastPoint = null;
    	m_coverage = 0;  
    	m_pic_resInd = 0;    	
    	m_pic_mp3 = pic_mp3;
    	m_pic_resInd = pic_resInd;
    	m_mp3_name = mp3_name;    	
    	if( m_mp3_name != null )
    	   m_bHasAudiofile = true;
    	
    	m_post_margin = post_margin;
    	m_margin = margin;
    	m_name = name;
    	m_d_resInd = d_resInd;    	
    	m_resInd = res;
    	if( coverage > 0 )	    	
         	m_coverage = coverage;     	
    }
    
    CLetter(int res, int coverage, int d_resInd, String name, float margin, float post_margin, String mp3_name, int pic_resInd, String pic_mp3, String letter_ch)
    {
    	m_resInd = 0;	    	
        m_ch = 'g';
        m_letter_ch = "g";    	
    	m_vitalPoints = null;
    	m_markup = null;
    	m_markupInd = null;
    	m_LastPoint = null;
    	m_coverage = 0;  
    	m_pic_resInd = 0;    	
    	m_pic_mp3 = pic_mp3;
    	m_pic_resInd = pic_resInd;
    	m_mp3_name = mp3_name;    	
    	if( m_mp3_name != null )
    	   m_bHasAudiofile = true;
    	
    	m_post_margin = post_margin;
    	m_margin = margin;
    	m_name = name;
    	m_d_resInd = d_resInd;    	
    	m_resInd = res;
    	if( coverage > 0 )	    	
         	m_coverage = coverage; 
    	
    	// Assigned after the defaults, so letter_ch replaces the "g" placeholder while m_ch stays
    	// 'g'.
    	m_letter_ch = letter_ch;
    }
    
    
    /**
     * Returns m_resInd when it is non-zero, otherwise the character code of m_ch; with res 0,
     * every constructor gives 103 ('g').
     */
    int GetId()
    {
    	   return m_resInd!=0?m_resInd:m_ch;
    }
    
    /**
     * Does nothing when the vital-point list was never set.
     */
    public void OnReset()
	{
		if( m_vitalPoints != null )
		{
			for ( Iterator<CMyCircle> itr = m_vitalPoints.iterator(); itr.hasNext();)
			{
				itr.next().m_IsTouched = false;
			}	
		}
	}
}
