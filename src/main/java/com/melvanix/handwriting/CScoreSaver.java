/*
 * Static wrappers around the private "MyPref" SharedPreferences that store and read game-progress
 * integers. The constructor must run before any call, since every method uses the static context
 * it sets; pref and editor are static and replaced on each call. Per-level and per-font values use
 * keys built by joining a prefix with the numbers.
 */
package com.melvanix.handwriting;

import android.content.Context;
import android.content.SharedPreferences;

public class CScoreSaver {
	
	static Context context;
	static SharedPreferences.Editor editor;
	static SharedPreferences pref;
	
	public CScoreSaver(Context context) {
		CScoreSaver.context = context;
	}
	

	/**
	 * The key joins id and font with no separator: id 3 and font 1 store under letter_score31, the
	 * key GetLetterScore reads.
	 */
	public static void SaveLetterScore(int letScore, int id, int font) {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		
		editor   = pref.edit();
		editor.putInt("letter_score"+id+font, letScore); // strings are passed into putInt method for storing score. 
		// commit writes to storage synchronously before it returns.
		editor.commit();
		
	}
	
	
	public static void SaveScore(int score) {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		
		editor   = pref.edit();
		editor.putInt("score", score); // strings are passed into putInt method for storing score. 
		editor.commit();
		
	}
	
	/**
	 * Level 2 with font 0 is stored under bestscore20, matching GetBestScore.
	 */
	public static void SaveBestScore(int score, int level, int font) {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		
		editor   = pref.edit();
		editor.putInt("bestscore" + level + font, score); // strings are passed into putInt method for storing score. 
		editor.commit();
		
	}
	
	public static void SaveStrikeCounter(int counter) {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		
		editor   = pref.edit();
		editor.putInt("strikecounter", counter); // strings are passed into putInt method for storing score. 
		editor.commit();
		
	}
	
	
	public static void SaveLives(int counter) {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		
		editor   = pref.edit();
		editor.putInt("lives", counter); // strings are passed into putInt method for storing score. 
		editor.commit();
		
	}
	
	/**
	 * Same key scheme as the best score: level 2 with font 0 gives maxstrikecounter20.
	 */
	public static void SaveMaxStrikeCounter(int counter, int level, int font) {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		
		editor   = pref.edit();
		editor.putInt("maxstrikecounter" + level + font, counter); // strings are passed into putInt method for storing score. 
		editor.commit();
		
	}

	public static void SaveGamePoints(int gamepoints) {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		
		editor   = pref.edit();
		editor.putInt("gamepoints", gamepoints); // strings are passed into putInt method for storing points. 
		editor.commit();
		
	}
	
	public static void SaveLetter(int LetterNumber) {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		
		editor   = pref.edit();
		editor.putInt("letter", LetterNumber);
		editor.commit();
		
	}
	
	public static void SaveWord(int WordNumber) {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		
		editor   = pref.edit();
		editor.putInt("word", WordNumber);
		editor.commit();
		
	}

	public static void SaveLevel(int level){
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		editor   = pref.edit();
		editor.putInt("level", level);
		editor.commit();		
	}
	
	public static void SaveMaxLevel(int level){
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		editor   = pref.edit();
		editor.putInt("maxlevel", level);
		editor.commit();		
	}

	public static void SaveFont(int font){
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		editor   = pref.edit();
		editor.putInt("font", font);
		editor.commit();		
	}
	
	/**
	 * Each getter returns its default when nothing was saved under the key; here it is 0.
	 */
	public static int GetScore() {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		return pref.getInt("score", 0);		
		
	}

	public static int GetBestScore(int level, int font) {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		return pref.getInt("bestscore"+ level + font, 0);		
		
	}

	public static int GetStrikeCounter() {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		return pref.getInt("strikecounter", 0);		
		
	}

	/**
	 * Lives default to 4 when no value has been saved.
	 */
	public static int GetLives() {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		return pref.getInt("lives", 4);		
		
	}

	public static int GetMaxStrikeCounter(int level, int font) {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		return pref.getInt("maxstrikecounter" + level + font, 0);		
		
	}
	
	public static int GetGamePoints() {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		return pref.getInt("gamepoints", 0);		
		
	}
	
	public static int GetLetter() {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		return pref.getInt("letter", 0);		
		
	}

	public static int GetWord() {
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		return pref.getInt("word", 0);		
		
	}
	
	/**
	 * Both level and maxlevel default to 1, so with nothing saved level 1 is the open level.
	 */
	public static int GetLevel(){
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		return pref.getInt("level", 1);				
	}
	
	public static int GetMaxLevel(){
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		return pref.getInt("maxlevel", 1);				
	}
	
	/**
	 * With nothing saved, the font defaults to the value of BASEFONT.HEB.
	 */
	public static int GetFont(){
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		return pref.getInt("font", CConfigTraceGame.BASEFONT.HEB.getValue());				
	}
	/**
	 * Reads the key SaveLetterScore writes, defaulting to 0.
	 */
	public static int GetLetterScore(int id, int font){
		pref = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		return pref.getInt("letter_score"+id + font, 0);				
	}
	
}
