/*
 * Counts the seconds spent on a level against a 60 s threshold. AddToLevelTime adds the current
 * item's elapsed time to the total banked at the last OnResetItem, so OnResetItem must run between
 * items.
 */
package com.melvanix.handwriting;

public class CTimeLevelHandler {

 long m_levelTime = 0;//in sec             
 long m_levelTime_BeforeLastItem = 0;     
                  
 public boolean m_isActive = true;                 
                  
 int m_threshlold = 60;//in sec          
                  
 CTimeLevelHandler()
	{
	}

		//------------------------------------------------------------------------------
		boolean IsOver()
			{ return (m_isActive && m_levelTime >= m_threshlold); }
		//------------------------------------------------------------------------------
		void OnResetItem()
			{ m_levelTime_BeforeLastItem = m_levelTime;	}

		//------------------------------------------------------------------------------
		void ResetForNextGame()
			{
			m_levelTime = 0;//in sec             
			m_levelTime_BeforeLastItem = 0;     
			}
		//------------------------------------------------------------------------------
		void AddToLevelTime( long curTime )
			{ m_levelTime = m_levelTime_BeforeLastItem + curTime/1000;	}
		//------------------------------------------------------------------------------
		int GetRemainingTimeInSec( )
			{
			// This goes negative once the level time passes the threshold.
			return m_threshlold- (int)m_levelTime;
			}

		long GetLevelTime()
			{ return m_levelTime; }
}
