/*
 * Tracks lives and a streak of successes for a lives level. Each failure costs one life and resets
 * the streak, and every max_strike (4) successes in a row add a life. IsOver reports the game as
 * over only while the handler is active.
 */
package com.melvanix.handwriting;

public class CLivesLevelHandler
{
    public int m_curLives = 4;    
    int m_strikeCounter = 0;
    int max_strike = 4;
    
    public boolean m_isActive = true;
    CLivesLevelHandler()
    {
      OnNewGame();
    }

    void ResetCurLives() {
      m_curLives = 4;
    }
    
    public void OnNewGame()
    {
      ResetCurLives();
      ResetStrikeCounter();
    }
    
    public boolean IsOver()
    {
    	return m_curLives <= 0 && m_isActive;
    }
    
    public void SetCounter( int counter )
    {
    	// Wraps the value into 0..max_strike; for example, 7 becomes 7 % 5 = 2.
    	m_strikeCounter = counter % ( max_strike + 1 );    	
    }
    
    public boolean OnFailure()
    {    	
    	ResetStrikeCounter();
    	m_curLives--;    	
    	
    	// True while at least one life remains after the loss.
    	return m_curLives>0;
    }
    
    void ResetStrikeCounter()
    {
    	m_strikeCounter = 0;
    }
    
    public void OnSuccess()
    {
    	m_strikeCounter++;
    	if( m_strikeCounter >= max_strike )
    		OnStrike();
    }
    
    void OnStrike()
    {
    	m_curLives++;
    	ResetStrikeCounter();
    }
}
