/*
 * Holds a word's display name, its optional audio file name and an ordered list of letters. The
 * constructors take 2, 3, 4, 5, 7 or 10 letters. Each one creates a fresh list, sets the audio
 * flag from whether the mp3 name is non-null, stores the name and appends the letters in argument
 * order.
 */
package com.melvanix.handwriting;

import java.util.ArrayList;

public class CWord {
	
	/**
	 * This stays null until CreateLetters runs; every constructor except none calls it first.
	 */
	ArrayList<CLetter> m_Letters = null;
	String m_name = "";
	boolean m_bHasAudiofile = false;
	String m_mp3_name = null;
	/**
	 * No constructor sets this, so it stays false unless a caller changes it.
	 */
	boolean m_bIsLeftToRight = false;
	
	public CWord()
		{ CreateLetters();	}
	
	public CWord( String mp3_name, CLetter l1, CLetter l2, CLetter l3, CLetter l4, CLetter l5, CLetter l6, CLetter l7, CLetter l8, CLetter l9, CLetter l10, String name )
		{
		CreateLetters();
		
		m_mp3_name = mp3_name;
		// A null mp3 name marks a word with no audio file; this same check repeats in each
		// constructor.
		if ( m_mp3_name != null )
			{ m_bHasAudiofile = true; }
		else
			{ m_bHasAudiofile = false; }
		m_name = name;
		
		// Letters are appended exactly as passed, and ArrayList keeps null arguments, so this list
		// always holds 10 entries.
		m_Letters.add( l1 );
		m_Letters.add( l2 );
		m_Letters.add( l3 );
		m_Letters.add( l4 );
		m_Letters.add( l5 );
		m_Letters.add( l6 );
		m_Letters.add( l7 );
		m_Letters.add( l8 );
		m_Letters.add( l9 );
		m_Letters.add( l10 );
		}

	public CWord( String mp3_name, CLetter l1, CLetter l2, CLetter l3, CLetter l4, CLetter l5, CLetter l6, CLetter l7, String name )
		{
		CreateLetters();
		
		m_mp3_name = mp3_name;
		if ( m_mp3_name != null )
			{ m_bHasAudiofile = true; }
		else
			{ m_bHasAudiofile = false; }
		m_name = name;
		
		m_Letters.add( l1 );
		m_Letters.add( l2 );
		m_Letters.add( l3 );
		m_Letters.add( l4 );
		m_Letters.add( l5 );
		m_Letters.add( l6 );
		m_Letters.add( l7 );
		}

	public CWord( String mp3_name, CLetter l1, CLetter l2, CLetter l3, CLetter l4, CLetter l5, String name )
		{
		CreateLetters();
		
		m_mp3_name = mp3_name;
		if ( m_mp3_name != null )
			{ m_bHasAudiofile = true; }
		else
			{ m_bHasAudiofile = false; }
		m_name = name;
		
		m_Letters.add( l1 );
		m_Letters.add( l2 );
		m_Letters.add( l3 );
		m_Letters.add( l4 );
		m_Letters.add( l5 );
		}

	public CWord( String mp3_name, CLetter l1, CLetter l2, CLetter l3, CLetter l4, String name )
		{
		CreateLetters();
		
		m_mp3_name = mp3_name;
		if ( m_mp3_name != null )
			{ m_bHasAudiofile = true; }
		else
			{ m_bHasAudiofile = false; }
		m_name = name;
		
		m_Letters.add( l1 );
		m_Letters.add( l2 );
		m_Letters.add( l3 );
		m_Letters.add( l4 );
		}

	//-----------------------------------------------------------------------------------------

	public CWord( String mp3_name, CLetter l1, CLetter l2, CLetter l3, String name )
		{
		CreateLetters();
		
		m_mp3_name = mp3_name;
		if ( m_mp3_name != null )
			{ m_bHasAudiofile = true; }
		else
			{ m_bHasAudiofile = false; }
		m_name = name;
		
		m_Letters.add( l1 );
		m_Letters.add( l2 );
		m_Letters.add( l3 );
		}

	//-----------------------------------------------------------------------------------------

	public CWord( String mp3_name, CLetter l1, CLetter l2, String name )
		{
		CreateLetters();
		
		m_mp3_name = mp3_name;
		if ( m_mp3_name != null )
			{ m_bHasAudiofile = true; }
		else
			{ m_bHasAudiofile = false; }
		m_name = name;
		
		m_Letters.add( l1 );
		m_Letters.add( l2 );
		}

	//-----------------------------------------------------------------------------------------

	public void CreateLetters()
		{ m_Letters = new ArrayList<CLetter>(); }
	}
