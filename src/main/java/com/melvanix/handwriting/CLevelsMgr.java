/*
 * Holds the list of levels and looks a level up either by its position or by its id.
 */
package com.melvanix.handwriting;

import java.util.ArrayList;

public class CLevelsMgr
{
CLevelsMgr()
{
   m_LevelsList = new ArrayList<CLevel>();
}
    ArrayList<CLevel> m_LevelsList = null;
    
    CLevel GetLevelObjByIndex(int index)
    {
       CLevel lb = null;
       int num_of_buttons = m_LevelsList.size();
        
       // An index at or beyond the size gives null; a negative index throws.
       if ( index < num_of_buttons )	     
          lb = m_LevelsList.get(index);
        
       return lb;
    }
    
    /**
     * Linear search that returns the first level with a matching id, or null.
     */
    CLevel GetLevelObj(int id)
    {
       int num_of_buttons = m_LevelsList.size();
        
       for (int i = 0; i < num_of_buttons; i++) 
       {
       	CLevel lb = m_LevelsList.get(i);
         if ( id == lb.m_id )  {       
              return lb;
       }
        
     }
        
     return null;
    }
    	

}
