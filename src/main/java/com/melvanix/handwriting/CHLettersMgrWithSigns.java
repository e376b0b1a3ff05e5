/*
 * Builds the Hebrew letter list for the handwriting feature and attaches two per-letter lists to
 * each entry: CMyCircle points and drawable ids. CreateHebrewLetters runs the base setup first. It
 * then appends 27 CHLetter entries and walks the whole list, calling CreateVitalPoints and
 * CreateMarkup on every entry. Both helpers switch on the letter's m_resInd drawable id, so that
 * id is the only link between a letter and its data. Any id that matches no case gets empty lists
 * rather than null. The markup helper also calls the inherited AddMarkupInd for each drawable
 * after the first, passing that drawable's position in the list.
 */
package com.melvanix.handwriting;

import java.util.ArrayList;

/**
 * Only CreateHebrewLetters is overridden here, and both private helpers are reached solely through
 * it. A new letter therefore needs its drawable added in that method and a matching case in each
 * switch, or its lists stay empty.
 */
public class CHLettersMgrWithSigns extends CHLettersMgr {
	
	/**
	 * Replaces letter.m_markup with a fresh list, dropping whatever was there before, and fills it
	 * with the letter's drawable ids. The first drawable is never passed to AddMarkupInd. Each
	 * later one is followed by AddMarkupInd with its 1-based position, which always equals the
	 * list size right after the add. For gimel, adding ar_gimel_2 makes the size 2 and
	 * AddMarkupInd(letter, 2) follows; ar_gimel_3 then gives size 3 and AddMarkupInd(letter, 3).
	 * Keep each number equal to the list size if entries are inserted or reordered.
	 */
	private void CreateMarkup(CLetter letter){
		letter.m_markup = new ArrayList<Integer>();
		// Case labels must be compile-time constants, so this switch depends on the R.drawable ids
		// being constant fields. An m_resInd that matches no case leaves m_markup as an empty
		// list, not null.
		switch(letter.m_resInd){
		case R.drawable.alef:
			letter.m_markup.add(R.drawable.ar_alef_1);
			// Alef has two drawables, so AddMarkupInd runs once, with position 2.
			letter.m_markup.add(R.drawable.ar_alef_2); AddMarkupInd(letter, 2); // bottom
			break;
		case R.drawable.bet:
			letter.m_markup.add(R.drawable.ar_bet_1);
			letter.m_markup.add(R.drawable.ar_bet_2); AddMarkupInd(letter, 2); // top	
			break;
		case R.drawable.gimel:
			letter.m_markup.add(R.drawable.ar_gimel_1);
			letter.m_markup.add(R.drawable.ar_gimel_2); AddMarkupInd(letter, 2);
			letter.m_markup.add(R.drawable.ar_gimel_3); AddMarkupInd(letter, 3);
			break;
		case R.drawable.dalet:
			letter.m_markup.add(R.drawable.ar_dalet_1);
			letter.m_markup.add(R.drawable.ar_dalet_2); AddMarkupInd(letter, 2); // top
			letter.m_markup.add(R.drawable.ar_dalet_3); AddMarkupInd(letter, 3); // bottom
			break;
		case R.drawable.hei:
			letter.m_markup.add(R.drawable.ar_hei_1);
			letter.m_markup.add(R.drawable.ar_hei_2); AddMarkupInd(letter, 2);
			break;
		case R.drawable.zain:
			letter.m_markup.add(R.drawable.ar_zain_1);
			letter.m_markup.add(R.drawable.ar_zain_2); AddMarkupInd(letter, 2); // top	
			letter.m_markup.add(R.drawable.ar_zain_3); AddMarkupInd(letter, 3); // bottom	
			break;
		case R.drawable.het:
			letter.m_markup.add(R.drawable.ar_het_1);
			letter.m_markup.add(R.drawable.ar_het_2); AddMarkupInd(letter, 2); // top	
			break;
		case R.drawable.kaf:
			letter.m_markup.add(R.drawable.ar_kaf_1);
			letter.m_markup.add(R.drawable.ar_kaf_2); AddMarkupInd(letter, 2); // top	
			break;
		case R.drawable.haf_s:
			letter.m_markup.add(R.drawable.ar_haf_s_1);
			letter.m_markup.add(R.drawable.ar_haf_s_2); AddMarkupInd(letter, 2); // bottom	
			break;
		case R.drawable.lamed:
			letter.m_markup.add(R.drawable.ar_lamed_1);
			letter.m_markup.add(R.drawable.ar_lamed_2); AddMarkupInd(letter, 2); // top	
			letter.m_markup.add(R.drawable.ar_lamed_3); AddMarkupInd(letter, 3); // bottom	
			break;
		case R.drawable.mem:
			letter.m_markup.add(R.drawable.ar_mem_1);
			letter.m_markup.add(R.drawable.ar_mem_2); AddMarkupInd(letter, 2); // top
			letter.m_markup.add(R.drawable.ar_mem_3); AddMarkupInd(letter, 3); // bottom	
			break;
		case R.drawable.mem_s:
			letter.m_markup.add(R.drawable.ar_mem_s_1);
			letter.m_markup.add(R.drawable.ar_mem_s_2); AddMarkupInd(letter, 2); // top
			letter.m_markup.add(R.drawable.ar_mem_s_3); AddMarkupInd(letter, 3); // bottom	
			break;
		case R.drawable.nun:
			letter.m_markup.add(R.drawable.ar_nun_1);
			letter.m_markup.add(R.drawable.ar_nun_2); AddMarkupInd(letter, 2); // top
			break;
		case R.drawable.nun_s:
			letter.m_markup.add(R.drawable.ar_nun_s_1);
			letter.m_markup.add(R.drawable.ar_nun_s_2); AddMarkupInd(letter, 2); // top
			break;
		case R.drawable.sameh:
			letter.m_markup.add(R.drawable.ar_sameh_1);
			letter.m_markup.add(R.drawable.ar_sameh_2); AddMarkupInd(letter, 2); // top	
			break;
		case R.drawable.ain:
			letter.m_markup.add(R.drawable.ar_ain_1);
			letter.m_markup.add(R.drawable.ar_ain_2); AddMarkupInd(letter, 2); // top	
			letter.m_markup.add(R.drawable.ar_ain_3); AddMarkupInd(letter, 3); // bottom	
			break;
		case R.drawable.pei:
			letter.m_markup.add(R.drawable.ar_pei_1);
			letter.m_markup.add(R.drawable.ar_pei_2); AddMarkupInd(letter, 2); // top
			letter.m_markup.add(R.drawable.ar_pei_3); AddMarkupInd(letter, 3); // bottom
			break;
		case R.drawable.pei_s:
			letter.m_markup.add(R.drawable.ar_pei_s_1);
			letter.m_markup.add(R.drawable.ar_pei_s_2); AddMarkupInd(letter, 2); // top
			letter.m_markup.add(R.drawable.ar_pei_s_3); AddMarkupInd(letter, 3); // bottom
			// Pei_s and zadik_s hold the longest markup lists, six drawables each, so AddMarkupInd
			// runs five times with positions 2 through 6.
			letter.m_markup.add(R.drawable.ar_pei_s_4); AddMarkupInd(letter, 4); // dot
			letter.m_markup.add(R.drawable.ar_pei_s_5); AddMarkupInd(letter, 5); // dot
			letter.m_markup.add(R.drawable.ar_pei_s_6); AddMarkupInd(letter, 6); // dot
			break;
		case R.drawable.zadik:
			letter.m_markup.add(R.drawable.ar_zadik_1);
			letter.m_markup.add(R.drawable.ar_zadik_2); AddMarkupInd(letter, 2); // top
			letter.m_markup.add(R.drawable.ar_zadik_3); AddMarkupInd(letter, 3); // dot
			letter.m_markup.add(R.drawable.ar_zadik_4); AddMarkupInd(letter, 4); // dot
			break;
		case R.drawable.zadik_s:
			letter.m_markup.add(R.drawable.ar_zadik_s_1);
			letter.m_markup.add(R.drawable.ar_zadik_s_2); AddMarkupInd(letter, 2); // top
			letter.m_markup.add(R.drawable.ar_zadik_s_3); AddMarkupInd(letter, 3); // dot
			letter.m_markup.add(R.drawable.ar_zadik_s_4); AddMarkupInd(letter, 4); // dot
			letter.m_markup.add(R.drawable.ar_zadik_s_5); AddMarkupInd(letter, 5); // dot
			letter.m_markup.add(R.drawable.ar_zadik_s_6); AddMarkupInd(letter, 6); // dot - last
			break;
		case R.drawable.kuf:
			letter.m_markup.add(R.drawable.ar_kuf_1);
			letter.m_markup.add(R.drawable.ar_kuf_2); AddMarkupInd(letter, 2); // top
			break;
		case R.drawable.reish:
			letter.m_markup.add(R.drawable.ar_reish_1);
			letter.m_markup.add(R.drawable.ar_reish_2); AddMarkupInd(letter, 2); // top
			break;
		case R.drawable.shin:
			letter.m_markup.add(R.drawable.ar_shin_1);
			letter.m_markup.add(R.drawable.ar_shin_2); AddMarkupInd(letter, 2); // top
			letter.m_markup.add(R.drawable.ar_shin_3); AddMarkupInd(letter, 3); // dot
			letter.m_markup.add(R.drawable.ar_shin_4); AddMarkupInd(letter, 4); // dot - last
			break;
		case R.drawable.taf:
			letter.m_markup.add(R.drawable.ar_taf_1);
			letter.m_markup.add(R.drawable.ar_taf_2); AddMarkupInd(letter, 2); // top
			letter.m_markup.add(R.drawable.ar_taf_3); AddMarkupInd(letter, 3); // dot
			letter.m_markup.add(R.drawable.ar_taf_4); AddMarkupInd(letter, 4); // dot - last
			break;
		case R.drawable.tet:
			letter.m_markup.add(R.drawable.ar_tet_1);
			letter.m_markup.add(R.drawable.ar_tet_2); AddMarkupInd(letter, 2); // top
			break;
		// Vav and yud each get a single drawable and no AddMarkupInd call, because the first entry
		// of any list is never passed to it.
		case R.drawable.vav:
			letter.m_markup.add(R.drawable.ar_vav_1);
			break;
		case R.drawable.yud:
			letter.m_markup.add(R.drawable.ar_yud_1);
			break;
		}
	}
	
	/**
	 * Replaces letter.m_vitalPoints with a fresh list of CMyCircle, dropping any earlier points,
	 * and fills it according to m_resInd. Every circle here takes two fractions, all between 0.089
	 * and 0.9, and an integer that is either 76 or 66. The count per letter ranges from two (vav,
	 * yud) to seven (pei_s, zadik_s). As with the markup switch, an unmatched id leaves an empty
	 * list.
	 */
	private void CreateVitalPoints(CLetter letter){
		letter.m_vitalPoints = new ArrayList<CMyCircle>();
		switch(letter.m_resInd){
		case R.drawable.alef:
			// The first circle here takes 76 and the rest take 66. Most letters follow this
			// pattern, and no circle after the first uses anything other than 66.
			letter.m_vitalPoints.add(new CMyCircle(0.7236674, 0.381, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.6614865, 0.714, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.2972973, 0.397, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.23716216, 0.710, 66));	
			break;
		case R.drawable.bet:
			letter.m_vitalPoints.add(new CMyCircle(0.34932432, 0.380, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.7722973, 0.65, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.2554054, 0.706, 66));	
			break;
		case R.drawable.gimel:
			// Gimel differs from the usual pattern: its first circle already uses 66, so all four
			// of its circles share the same integer.
			letter.m_vitalPoints.add(new CMyCircle(0.43, 0.36, 66));
			letter.m_vitalPoints.add(new CMyCircle(0.55, 0.49, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.25236487, 0.65, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.58246005, 0.72, 66));	
			break;
		case R.drawable.dalet:
			letter.m_vitalPoints.add(new CMyCircle(0.34  , 0.36, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.5847, 0.5269, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.3302, 0.5895, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.6378378, 0.71, 66));	
			break;
		case R.drawable.hei:
			letter.m_vitalPoints.add(new CMyCircle(0.24256757, 0.39, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.74, 0.68, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.30743244, 0.6, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.4054054, 0.7, 66));	
			break;
		case R.drawable.zain:
			letter.m_vitalPoints.add(new CMyCircle(0.61, 0.370, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.5   , 0.499, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.74  , 0.65, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.39797297, 0.73, 66));	
			break;
		case R.drawable.het:
			letter.m_vitalPoints.add(new CMyCircle(0.340, 0.367, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.6933602, 0.709, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.2939189, 0.394, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.2837838    , 0.711, 66));	
			break;
		case R.drawable.kaf:
			letter.m_vitalPoints.add(new CMyCircle(0.41891932, 0.356, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.72263515, 0.610, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.35    , 0.725, 66));	
			break;
		case R.drawable.haf_s:
			letter.m_vitalPoints.add(new CMyCircle(0.34536, 0.220, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.3358108, 0.485, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.23513514    , 0.760, 66));	
			break;
		case R.drawable.lamed:
			letter.m_vitalPoints.add(new CMyCircle(0.45168918, 0.650, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.5067568   , 0.823, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.52736485      , 0.500, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.7202703    , 0.089, 66));	
			break;
		case R.drawable.mem:
			letter.m_vitalPoints.add(new CMyCircle(0.83    , 0.36, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.6554  , 0.677, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.46891892  , 0.44, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.22364865  , 0.68, 66));	
			break;
		case R.drawable.mem_s:
			letter.m_vitalPoints.add(new CMyCircle(0.428378  , 0.38, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.54705  , 0.705, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.32635134 , 0.43, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.131046   , 0.730, 66));	
			break;
		case R.drawable.nun:
			letter.m_vitalPoints.add(new CMyCircle(0.7     , 0.3875, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.6966216  , 0.638, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.37128377 , 0.720, 66));	
			break;
		case R.drawable.nun_s:
			letter.m_vitalPoints.add(new CMyCircle(0.5244788  , 0.174, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.43243244  , 0.420, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.38   , 0.660, 66));	
			break;
		case R.drawable.sameh:
			letter.m_vitalPoints.add(new CMyCircle(0.47  , 0.32, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.62297297  , 0.680, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.39527026 , 0.35, 66));	
			break;
		case R.drawable.ain:
			letter.m_vitalPoints.add(new CMyCircle(0.6885135, 0.360, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.41554   , 0.580, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.5293919  , 0.700, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.32736486  , 0.360, 66));	
			break;
		case R.drawable.pei:
			letter.m_vitalPoints.add(new CMyCircle(0.34189188, 0.390, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.6226774  , 0.684, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.3222973 , 0.636, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.5489865  , 0.546, 66));	
			break;
		case R.drawable.pei_s:
			// Pei_s gets seven circles, tied with zadik_s for the most, while its markup list
			// holds six drawables. The two list lengths are set separately and do not need to
			// match.
			letter.m_vitalPoints.add(new CMyCircle(0.36, 0.690, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.3472973, 0.869, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.5108108, 0.528, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.5809762, 0.231, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.81621623, 0.210, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.32972974, 0.37, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.17972973, 0.52, 66));	
			break;
		case R.drawable.zadik:
			// Zadik, like gimel, kuf, reish, shin and taf, uses 66 for every circle including the
			// first.
			letter.m_vitalPoints.add(new CMyCircle(0.39256757, 0.200, 66));
			letter.m_vitalPoints.add(new CMyCircle(0.64425600, 0.258, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.500, 0.390, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.72837836, 0.560, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.33682433, 0.720, 66));	
			break;
		case R.drawable.zadik_s:
			letter.m_vitalPoints.add(new CMyCircle(0.2668919, 0.762, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.21554054, 0.900, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.3804, 0.596, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.4081, 0.250, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.827027, 0.1878, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.17162162, 0.340, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.11891892, 0.200, 66));	
			break;
		case R.drawable.kuf:
			letter.m_vitalPoints.add(new CMyCircle(0.31010, 0.210, 66));
			letter.m_vitalPoints.add(new CMyCircle(0.722973, 0.4183, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.48918928, 0.390, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.40945947, 0.800, 66));	
			break;
		case R.drawable.reish:
			letter.m_vitalPoints.add(new CMyCircle(0.273966, 0.400, 66));
			letter.m_vitalPoints.add(new CMyCircle(0.676351, 0.500, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.7155405, 0.732, 66));	
			break;
		case R.drawable.shin:
			letter.m_vitalPoints.add(new CMyCircle(0.71013516, 0.630, 66));
			letter.m_vitalPoints.add(new CMyCircle(0.33575976, 0.740, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.21858, 0.490, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.49594596, 0.390, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.28614864, 0.600, 66));	
			break;
		case R.drawable.taf:
			// Taf gets six circles but only four markup drawables, another case where the point
			// count and the markup count differ.
			letter.m_vitalPoints.add(new CMyCircle(0.5500, 0.400, 66));
			letter.m_vitalPoints.add(new CMyCircle(0.8067560, 0.440, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.8407090, 0.720, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.4996870, 0.500, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.4996620, 0.650, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.3000000, 0.730, 66));	
			break;
		case R.drawable.tet:
			letter.m_vitalPoints.add(new CMyCircle(0.6360862, 0.617, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.3695946  , 0.720, 66));	
			letter.m_vitalPoints.add(new CMyCircle(0.63986486   , 0.220, 66));	
			break;
		case R.drawable.vav:
			letter.m_vitalPoints.add(new CMyCircle(0.51385134, 0.380, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.49527028, 0.710, 66));	
			break;
			
		// Yud, like vav, gets only two circles, the fewest of any letter here.
		case R.drawable.yud:
			letter.m_vitalPoints.add(new CMyCircle(0.53851354, 0.360, 76));
			letter.m_vitalPoints.add(new CMyCircle(0.51554054, 0.500, 66));	
			break;
		
		}// of switch
	}
	
	/**
	 * When m_Letters is null this does nothing at all: neither the base setup nor any additions
	 * run. The list must therefore exist before this is called. Otherwise super runs first, so
	 * whatever it places in the list comes before the 27 entries appended below.
	 */
	@Override
	protected void CreateHebrewLetters(){
		if(m_Letters != null){
			super.CreateHebrewLetters();
			// Each CHLetter takes an H_LETTERS value, its drawable id and an integer, which here
			// ranges from 8 (yud) to 80 (pei_s). The drawable id is what both helpers later switch
			// on, so it must match a case in each of them.
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.ALEF.getValue(), R.drawable.alef, 45)); 
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.BET.getValue(), R.drawable.bet, 40));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.GIMEL.getValue(), R.drawable.gimel, 30));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.DALET.getValue(), R.drawable.dalet, 35));		
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.HEI.getValue(), R.drawable.hei, 35));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.VAV.getValue(), R.drawable.vav, 12));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.ZAIN.getValue(), R.drawable.zain, 40));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.HET.getValue(), R.drawable.het, 40));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.TET.getValue(), R.drawable.tet, 30));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.YUD.getValue(), R.drawable.yud, 8));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.KAF.getValue(), R.drawable.kaf, 23));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.HAF_S.getValue(), R.drawable.haf_s, 34));		
			// Lamed uses the four-argument constructor with an extra float of 0.78. Pei_s, zadik
			// and zadik_s pass 0.4, and every other letter uses the three-argument form.
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.LAMED.getValue(), R.drawable.lamed, 40, (float)0.78));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.MEM.getValue(), R.drawable.mem, 50));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.MEM_S.getValue(), R.drawable.mem_s, 50));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.NUN.getValue(), R.drawable.nun, 18));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.NUN_S.getValue(), R.drawable.nun_s, 15));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.SAMEH.getValue(), R.drawable.sameh, 35));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.AIN.getValue(), R.drawable.ain, 30));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.PEI.getValue(), R.drawable.pei, 30));
			// The FEI_S enum value is paired with the pei_s drawable. The helpers key on the
			// drawable rather than the enum, so this entry receives the pei_s points and markup.
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.FEI_S.getValue(), R.drawable.pei_s, 80, (float)0.4));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.ZADIK.getValue(), R.drawable.zadik, 40, (float)0.4));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.ZADIK_S.getValue(), R.drawable.zadik_s, 70, (float)0.4));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.KUF.getValue(), R.drawable.kuf, 35));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.REISH.getValue(), R.drawable.reish, 15));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.SHIN.getValue(), R.drawable.shin, 40));
			m_Letters.add(new CHLetter(CHLettersMgr.H_LETTERS.TAF.getValue(), R.drawable.taf, 40));
			// The loop runs only after all additions and covers the whole list, including entries
			// placed by super. Every entry's m_vitalPoints and m_markup are therefore rebuilt.
			// Entries whose drawable matches no case end up with two empty lists.
			for(int ind = 0; ind < m_Letters.size(); ind++){
				CreateVitalPoints(m_Letters.get(ind));
				CreateMarkup(m_Letters.get(ind));
			}
		}		
	}
}
