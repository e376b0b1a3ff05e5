/*
 * Describes one game level by its id plus flags for word mode, timer, lives, fading, personal mode
 * and hiding the reference letter. The constructors differ only in how many flags they take, and
 * any flag not passed is false.
 */
package com.melvanix.handwriting;

public class CLevel
{
    int m_id;
    boolean m_bIsWordLevel;
    boolean m_bIsTime;
    boolean m_bIsLives;
    boolean m_bIsFading;
    boolean m_bIsPersonal;
    boolean m_bNoRefLetter;
    
    /**
     * Every flag is false; only the id comes from the argument.
     */
    CLevel(int id)
    {
       m_id = 0;
       m_bIsWordLevel = false;
       m_bIsTime = false;
       m_bIsLives = false;
       m_bIsFading = false;
       m_bIsPersonal = false;
       m_bNoRefLetter = false;
       m_id = id; 
    }
    
    CLevel(int id, boolean bIsTime, boolean bIsLives, boolean bIsFading, boolean bIsPersonal, boolean bIsWord)
    {
       m_id = id;
       m_bIsWordLevel = bIsWord;
       m_bIsTime = bIsTime;
       m_bIsLives = bIsLives;
       m_bIsFading = bIsFading;
       m_bIsPersonal = bIsPersonal; 
       m_bNoRefLetter = false;
    }
    
    CLevel(int id, boolean bIsTime, boolean bIsLives, boolean bIsFading, boolean bIsPersonal, boolean bIsWord, boolean bNoRefLetter)
    {
       m_id = id;
       m_bIsWordLevel = bIsWord;
       m_bIsTime = bIsTime;
       m_bIsLives = bIsLives;
       m_bIsFading = bIsFading;
       m_bIsPersonal = bIsPersonal; 
       m_bNoRefLetter = bNoRefLetter;
    }
}
