/*
 * English letter type built on CLetter. The short constructor derives its CLetter fields from a
 * character code through static lookups, fixes the resource count at 20 and uses the name prefix;
 * the long constructor passes every field straight through. Of the lookups, only GetPicMp3Name
 * varies with the character; the others return 0 or an empty string.
 */
package com.melvanix.handwriting;

public class CELetter extends CLetter
{
	static int     GetGreenDfusResId(int ch)	{return 0;}
	static String      GetStringLetter( int ch) {return "";}
	static String      GetStringLetterName( int ch) {return "";}
	static String      GetMp3Name( int ch) {return "";}
	/**
	 * Maps letters case-insensitively to an mp3 asset path; for example 'b' and 'B' both give
	 * "mp3/banana.mp3". 'x' or 'X' gives null and any other code gives "", so callers must handle
	 * both results.
	 */
	static String      GetPicMp3Name( int ch ){
			String ret = "";	
			switch( ch ){
				case 'a': case'A': ret = "mp3/apple.mp3"; break;
				case 'b': case'B': ret = "mp3/banana.mp3"; break;
				case 'c': case'C': ret = "mp3/carrot.mp3"; break;
				case 'd': case'D': ret = "mp3/dog.mp3"; break;
				case 'e': case'E': ret = "mp3/eagle.mp3"; break;
				case 'f': case'F': ret = "mp3/fox.mp3"; break;
				case 'g': case'G': ret = "mp3/grape.mp3"; break;
				case 'h': case'H': ret = "mp3/helicopter.mp3"; break;
				case 'i': case'I': ret = "mp3/icecream.mp3"; break;
				case 'j': case'J': ret = "mp3/juice.mp3"; break;
				case 'k': case'K': ret = "mp3/kiwi.mp3"; break;
				case 'l': case'L': ret = "mp3/lemon.mp3"; break;
				case 'm': case'M': ret = "mp3/mouse.mp3"; break;
				case 'n': case'N': ret = "mp3/notebook.mp3"; break;
				case 'o': case'O': ret = "mp3/orange.mp3"; break;
				case 'p': case'P': ret = "mp3/parrot.mp3"; break;
				case 'q': case'Q': ret = "mp3/question.mp3"; break;
				case 'r': case'R': ret = "mp3/raspberry.mp3"; break;
				case 's': case'S': ret = "mp3/spoon.mp3"; break;				
				case 't': case'T': ret = "mp3/tree.mp3"; break;
				case 'u': case'U': ret = "mp3/umbrella.mp3"; break;
				case 'v': case'V': ret = "mp3/village.mp3"; break;
				case 'w': case'W': ret = "mp3/watermelon.mp3"; break;
				case 'x': case'X': ret = null; break;
				case 'y': case'Y': ret = "mp3/yacht.mp3"; break;
				case 'z': case'Z': ret = "mp3/zebra.mp3"; break;				
				default:	   ret = ""; break;
			}
			return ret;
    }
	
	static int     GetPicResId( int ch ){return 0;}
	//=======================================================================================
	CELetter( int _startResId,
			int _numResId,
			int _dfuResInd,
			String  _name, 
			float _width_ratio,
			float _post_width_ratio,
			String _mp3_name,
			int _pic_resInd,
			String _pic_mp3,
			String  letter_ch ){	
		super( _startResId, _numResId ,_dfuResInd, _name, _width_ratio,_post_width_ratio,_mp3_name,_pic_resInd,_pic_mp3,letter_ch );
	}//------------------------------------------------------------------------------------------------	
	CELetter( int ch, int startResId,String name_prefix, float width_ratio,float post_width_ratio ){
		// Because GetStringLetterName returns "", the name equals name_prefix. All lookups run
		// before the CLetter constructor body.
		super( startResId, 20, GetGreenDfusResId(ch), name_prefix + CELetter.GetStringLetterName(ch), width_ratio, post_width_ratio,
           GetMp3Name(ch),GetPicResId(ch), GetPicMp3Name(ch),
           GetStringLetter(ch) );
		// Assigned only after super returns, so m_ch does not yet hold this character while
		// CLetter's constructor runs.
		m_ch = ch;
	}//------------------------------------------------------------------------------------------------	
}
