/*
 * Builds a Hebrew letter set in which each letter carries a numbered sequence of ar_ drawables and
 * a list of CMyCircle entries. CreateHebrewLetters first runs the parent's version and then
 * appends 27 CHLetter objects, each tied to an h_k_ drawable id. After that it walks the whole of
 * m_Letters and fills each letter's m_vitalPoints and m_markup by switching on its m_resInd. The
 * two builders share only the CLetter they are handed, and each replaces one list on it. A letter
 * whose m_resInd matches no case ends with two empty lists, so the loop has to run after every
 * letter has been added.
 */
package com.melvanix.handwriting;

import java.util.ArrayList;

/**
 * Subclass of CHLettersMgr whose only override is CreateHebrewLetters; the two private builders
 * are reached only from that method's closing loop.
 */
public class CHLettersMgrDynamicArrows extends CHLettersMgr {
    /**
     * Declares no fields of its own, so building an instance does nothing beyond the parent's
     * constructor.
     */
    public CHLettersMgrDynamicArrows() {
        super();
    }

    /**
     * Gives the letter a fresh list of ar_ drawable ids in numbered order, chosen by its m_resInd.
     * Each AddMarkupInd call follows an add and passes the list size at that moment. For ain,
     * ar_ain_1 and ar_ain_2 bring the size to 2, so the call is AddMarkupInd(ltr, 2); ar_ain_3
     * then makes it 3 for the next call. No call is made for index 1, so a one-entry letter gets
     * none.
     */
    private void CreateMarkup(CLetter ltr)
    {
        // A new list replaces any earlier one, so running this twice on a letter does not
        // duplicate entries. It must come before the switch because every case appends to it.
        ltr.m_markup=new ArrayList<Integer>();

        // The 27 cases match exactly the h_k_ ids that CreateHebrewLetters registers. There is no
        // default, so any other id leaves m_markup empty but not null.
        switch (ltr.m_resInd)
        {
            // Three-step sequence: AddMarkupInd is called with 2 and then with 3, each right after
            // the add that makes the list that long.
            case R.drawable.h_k_ain:
                ltr.m_markup.add(R.drawable.ar_ain_1);
                ltr.m_markup.add(R.drawable.ar_ain_2);
                // Called only once the second id is in place, so the index matches the current
                // list size. Inserting a drawable into a sequence means shifting every later index
                // by one.
                AddMarkupInd(ltr, 2);

                ltr.m_markup.add(R.drawable.ar_ain_3);
                AddMarkupInd(ltr, 3);
                break;
            // Two-step letters like this one make a single AddMarkupInd call, with 2.
            case R.drawable.h_k_alef:
                ltr.m_markup.add(R.drawable.ar_alef_1);
                ltr.m_markup.add(R.drawable.ar_alef_2);

                AddMarkupInd(ltr, 2);
                break;
            case R.drawable.h_k_bet:
                ltr.m_markup.add(R.drawable.ar_bet_1);
                ltr.m_markup.add(R.drawable.ar_bet_2);
                AddMarkupInd(ltr, 2);
                break;
            case R.drawable.h_k_dalet:
                ltr.m_markup.add(R.drawable.ar_dalet_1);
                ltr.m_markup.add(R.drawable.ar_dalet_2);
                AddMarkupInd(ltr, 2);

                ltr.m_markup.add(R.drawable.ar_dalet_3);
                AddMarkupInd(ltr, 3);
                break;
            case R.drawable.h_k_gimel:
                ltr.m_markup.add(R.drawable.ar_gimel_1);
                ltr.m_markup.add(R.drawable.ar_gimel_2);
                AddMarkupInd(ltr, 2);

                ltr.m_markup.add(R.drawable.ar_gimel_3);
                AddMarkupInd(ltr, 3);
                break;
            case R.drawable.h_k_haf_s:
                ltr.m_markup.add(R.drawable.ar_haf_s_1);
                ltr.m_markup.add(R.drawable.ar_haf_s_2);
                AddMarkupInd(ltr, 2);
                break;
            case R.drawable.h_k_hei:
                ltr.m_markup.add(R.drawable.ar_hei_1);
                ltr.m_markup.add(R.drawable.ar_hei_2);
                AddMarkupInd(ltr, 2);
                break;
            case R.drawable.h_k_het:
                ltr.m_markup.add(R.drawable.ar_het_1);
                ltr.m_markup.add(R.drawable.ar_het_2);
                AddMarkupInd(ltr, 2);
                break;
            case R.drawable.h_k_kaf:
                ltr.m_markup.add(R.drawable.ar_kaf_1);
                ltr.m_markup.add(R.drawable.ar_kaf_2);
                AddMarkupInd(ltr, 2);
                break;
            case R.drawable.h_k_kuf:
                ltr.m_markup.add(R.drawable.ar_kuf_1);
                ltr.m_markup.add(R.drawable.ar_kuf_2);
                AddMarkupInd(ltr, 2);
                break;
            case R.drawable.h_k_lamed:
                ltr.m_markup.add(R.drawable.ar_lamed_1);
                ltr.m_markup.add(R.drawable.ar_lamed_2);
                AddMarkupInd(ltr, 2);

                ltr.m_markup.add(R.drawable.ar_lamed_3);
                AddMarkupInd(ltr, 3);
                break;
            case R.drawable.h_k_mem:
                ltr.m_markup.add(R.drawable.ar_mem_1);
                ltr.m_markup.add(R.drawable.ar_mem_2);
                AddMarkupInd(ltr, 2);

                ltr.m_markup.add(R.drawable.ar_mem_3);
                AddMarkupInd(ltr, 3);
                break;
            case R.drawable.h_k_mem_s:
                ltr.m_markup.add(R.drawable.ar_mem_s_1);
                ltr.m_markup.add(R.drawable.ar_mem_s_2);
                AddMarkupInd(ltr, 2);

                ltr.m_markup.add(R.drawable.ar_mem_s_3);
                AddMarkupInd(ltr, 3);
                break;
            case R.drawable.h_k_nun:
                ltr.m_markup.add(R.drawable.ar_nun_1);
                ltr.m_markup.add(R.drawable.ar_nun_2);
                AddMarkupInd(ltr, 2);
                break;
            case R.drawable.h_k_nun_s:
                ltr.m_markup.add(R.drawable.ar_nun_s_1);
                ltr.m_markup.add(R.drawable.ar_nun_s_2);
                AddMarkupInd(ltr, 2);
                break;
            case R.drawable.h_k_pei:
                ltr.m_markup.add(R.drawable.ar_pei_1);
                ltr.m_markup.add(R.drawable.ar_pei_2);
                AddMarkupInd(ltr, 2);

                ltr.m_markup.add(R.drawable.ar_pei_3);
                AddMarkupInd(ltr, 3);
                break;
            // Together with zadik_s, this is one of the two longest sequences here: six ids, with
            // calls for indices 2 through 6.
            case R.drawable.h_k_pei_s:
                ltr.m_markup.add(R.drawable.ar_pei_s_1);
                ltr.m_markup.add(R.drawable.ar_pei_s_2);
                AddMarkupInd(ltr, 2);

                ltr.m_markup.add(R.drawable.ar_pei_s_3);
                AddMarkupInd(ltr, 3);

                ltr.m_markup.add(R.drawable.ar_pei_s_4);
                AddMarkupInd(ltr, 4);

                ltr.m_markup.add(R.drawable.ar_pei_s_5);
                AddMarkupInd(ltr, 5);

                ltr.m_markup.add(R.drawable.ar_pei_s_6);
                AddMarkupInd(ltr, 6);
                break;
            case R.drawable.h_k_reish:
                ltr.m_markup.add(R.drawable.ar_reish_1);
                ltr.m_markup.add(R.drawable.ar_reish_2);
                AddMarkupInd(ltr, 2);
                break;
            case R.drawable.h_k_sameh:
                ltr.m_markup.add(R.drawable.ar_sameh_1);
                ltr.m_markup.add(R.drawable.ar_sameh_2);
                AddMarkupInd(ltr, 2);
                break;
            // Four ids, so three AddMarkupInd calls with 2, 3 and 4; taf and zadik follow the same
            // pattern.
            case R.drawable.h_k_shin:
                ltr.m_markup.add(R.drawable.ar_shin_1);
                ltr.m_markup.add(R.drawable.ar_shin_2);
                AddMarkupInd(ltr, 2);

                ltr.m_markup.add(R.drawable.ar_shin_3);
                AddMarkupInd(ltr, 3);

                ltr.m_markup.add(R.drawable.ar_shin_4);
                AddMarkupInd(ltr, 4);
                break;
            case R.drawable.h_k_taf:
                ltr.m_markup.add(R.drawable.ar_taf_1);
                ltr.m_markup.add(R.drawable.ar_taf_2);
                AddMarkupInd(ltr, 2);

                ltr.m_markup.add(R.drawable.ar_taf_3);
                AddMarkupInd(ltr, 3);

                ltr.m_markup.add(R.drawable.ar_taf_4);
                AddMarkupInd(ltr, 4);
                break;
            case R.drawable.h_k_tet:
                ltr.m_markup.add(R.drawable.ar_tet_1);
                ltr.m_markup.add(R.drawable.ar_tet_2);
                AddMarkupInd(ltr, 2);
                break;
            // One of the two one-entry letters, along with yud; the list holds only ar_vav_1 and
            // AddMarkupInd is never called.
            case R.drawable.h_k_vav:
                ltr.m_markup.add(R.drawable.ar_vav_1);
                break;
            // Same shape as vav: a single id and no index call.
            case R.drawable.h_k_yud:
                ltr.m_markup.add(R.drawable.ar_yud_1);
                break;
            case R.drawable.h_k_zadik:
                ltr.m_markup.add(R.drawable.ar_zadik_1);
                ltr.m_markup.add(R.drawable.ar_zadik_2);
                AddMarkupInd(ltr, 2);

                ltr.m_markup.add(R.drawable.ar_zadik_3);
                AddMarkupInd(ltr, 3);

                ltr.m_markup.add(R.drawable.ar_zadik_4);
                AddMarkupInd(ltr, 4);
                break;
            // Six ids, mirroring the pei_s sequence, with calls for 2 through 6.
            case R.drawable.h_k_zadik_s:
                ltr.m_markup.add(R.drawable.ar_zadik_s_1);
                ltr.m_markup.add(R.drawable.ar_zadik_s_2);
                AddMarkupInd(ltr, 2);

                ltr.m_markup.add(R.drawable.ar_zadik_s_3);
                AddMarkupInd(ltr, 3);

                ltr.m_markup.add(R.drawable.ar_zadik_s_4);
                AddMarkupInd(ltr, 4);

                ltr.m_markup.add(R.drawable.ar_zadik_s_5);
                AddMarkupInd(ltr, 5);

                ltr.m_markup.add(R.drawable.ar_zadik_s_6);
                AddMarkupInd(ltr, 6);
                break;
            case R.drawable.h_k_zain:
                ltr.m_markup.add(R.drawable.ar_zain_1);
                ltr.m_markup.add(R.drawable.ar_zain_2);
                AddMarkupInd(ltr, 2);

                ltr.m_markup.add(R.drawable.ar_zain_3);
                AddMarkupInd(ltr, 3);
                break;

        }

    }

    /**
     * Gives the letter a fresh list of CMyCircle entries selected by m_resInd. Each entry is built
     * from two fractions between 0 and 1 and an integer that is either 76 or 66. The value 76
     * appears only on a letter's first entry, and gimel, kuf, reish, shin, taf and zadik use 66
     * throughout. Entry counts run from two for vav and yud to seven for pei_s and zadik_s. The
     * count does not follow the markup length: taf gets six entries but four ar_ ids.
     */
    private void CreateVitalPoints(CLetter ltr)
    {
        // Assigned before the switch so that an unmatched id still leaves an empty, non-null list.
        ltr.m_vitalPoints=new ArrayList<CMyCircle>();

        // Same 27 ids as in CreateMarkup and no default case; any other m_resInd ends with no
        // entries.
        switch (ltr.m_resInd)
        {
            // Four entries; only the first takes 76, the rest 66, as in most letters below.
            case R.drawable.h_k_ain:
                ltr.m_vitalPoints.add(new CMyCircle(0.6885135, 0.36, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.41554, 0.58, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.5293919, 0.70, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.32736486, 0.36, 66));
                break;
            case R.drawable.h_k_alef:
                ltr.m_vitalPoints.add(new CMyCircle(0.7236674, 0.381, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.6614865, 0.714, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.2972973, 0.397, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.23716216, 0.71, 66));
                break;
            case R.drawable.h_k_bet:
                ltr.m_vitalPoints.add(new CMyCircle(0.34932432, 0.38, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.7722973, 0.65, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.2554054, 0.706, 66));
                break;
            case R.drawable.h_k_dalet:
                ltr.m_vitalPoints.add(new CMyCircle(0.34, 0.36, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.5847, 0.5269, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.3302, 0.5895, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.6378378, 0.71, 66));
                break;
            // Unlike most letters, gimel's first entry uses 66 instead of 76.
            case R.drawable.h_k_gimel:
                ltr.m_vitalPoints.add(new CMyCircle(0.43, 0.36, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.55, 0.49, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.25236487, 0.65, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.58246005, 0.72, 66));
                break;
            case R.drawable.h_k_haf_s:
                ltr.m_vitalPoints.add(new CMyCircle(0.34536, 0.22, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.3358108, 0.485, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.23513514, 0.76, 66));
                break;
            case R.drawable.h_k_hei:
                ltr.m_vitalPoints.add(new CMyCircle(0.24256757, 0.39, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.74, 0.68, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.30743244, 0.6, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.4054054, 0.7, 66));
                break;
            case R.drawable.h_k_het:
                ltr.m_vitalPoints.add(new CMyCircle(0.34, 0.367, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.6933602, 0.709, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.2939189, 0.394, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.2837838, 0.711, 66));
                break;
            case R.drawable.h_k_kaf:
                ltr.m_vitalPoints.add(new CMyCircle(0.41891932, 0.356, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.72263515, 0.61, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.35, 0.725, 66));
                break;
            // Kuf also starts with 66, so none of its four entries uses 76.
            case R.drawable.h_k_kuf:
                ltr.m_vitalPoints.add(new CMyCircle(0.3101, 0.21, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.722973, 0.4183, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.48918928, 0.39, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.40945947, 0.8, 66));
                break;
            case R.drawable.h_k_lamed:
                ltr.m_vitalPoints.add(new CMyCircle(0.45168918, 0.65, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.5067568, 0.823, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.52736485, 0.5, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.7202703, 0.089, 66));
                break;
            case R.drawable.h_k_mem:
                ltr.m_vitalPoints.add(new CMyCircle(0.848, 0.36, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.6554, 0.677, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.46891892, 0.44, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.22364865, 0.68, 66));
                break;
            case R.drawable.h_k_mem_s:
                ltr.m_vitalPoints.add(new CMyCircle(0.428378, 0.38, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.54705, 0.705, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.32635134, 0.43, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.131046, 0.73, 66));
                break;
            case R.drawable.h_k_nun:
                ltr.m_vitalPoints.add(new CMyCircle(0.7, 0.3875, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.6966216, 0.638, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.37128377, 0.72, 66));
                break;
            case R.drawable.h_k_nun_s:
                ltr.m_vitalPoints.add(new CMyCircle(0.5244788, 0.174, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.43243244, 0.42, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.38, 0.66, 66));
                break;
            case R.drawable.h_k_pei:
                ltr.m_vitalPoints.add(new CMyCircle(0.34189188, 0.39, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.6226774, 0.684, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.3222973, 0.636, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.5489865, 0.546, 66));
                break;
            // Seven entries, the largest count here, shared only with zadik_s.
            case R.drawable.h_k_pei_s:
                ltr.m_vitalPoints.add(new CMyCircle(0.36, 0.69, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.3472973, 0.869, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.5108108, 0.528, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.5809762, 0.231, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.81621623, 0.21, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.32972974, 0.37, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.17972973, 0.52, 66));
                break;
            case R.drawable.h_k_reish:
                ltr.m_vitalPoints.add(new CMyCircle(0.273966, 0.40, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.676351, 0.5, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.7155405, 0.732, 66));
                break;
            case R.drawable.h_k_sameh:
                ltr.m_vitalPoints.add(new CMyCircle(0.47, 0.32, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.62297297, 0.68, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.39527026, 0.35, 66));
                break;
            // Five entries, all with 66.
            case R.drawable.h_k_shin:
                ltr.m_vitalPoints.add(new CMyCircle(0.71013516, 0.63, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.33575976, 0.74, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.21858, 0.49, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.49594596, 0.39, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.28614864, 0.6, 66));
                break;
            // Six entries, all with 66; this is more than the four ar_ ids taf receives in
            // CreateMarkup.
            case R.drawable.h_k_taf:
                ltr.m_vitalPoints.add(new CMyCircle(0.55, 0.40, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.806756, 0.44, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.840709, 0.72, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.499687, 0.5, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.499662, 0.65, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.3, 0.73, 66));
                break;
            case R.drawable.h_k_tet:
                ltr.m_vitalPoints.add(new CMyCircle(0.6360862, 0.617, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.3695946, 0.72, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.63986486, 0.22, 66));
                break;
            // Two entries, the smallest count, shared only with yud.
            case R.drawable.h_k_vav:
                ltr.m_vitalPoints.add(new CMyCircle(0.51385134, 0.38, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.49527028, 0.71, 66));
                break;
            case R.drawable.h_k_yud:
                ltr.m_vitalPoints.add(new CMyCircle(0.53851354, 0.36, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.51554054, 0.50, 66));
                break;
            case R.drawable.h_k_zadik:
                ltr.m_vitalPoints.add(new CMyCircle(0.39256757, 0.20, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.644256, 0.258, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.50, 0.39, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.72837836, 0.560, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.33682433, 0.72, 66));
                break;
            // Seven entries, with 76 on the first as in pei_s.
            case R.drawable.h_k_zadik_s:
                ltr.m_vitalPoints.add(new CMyCircle(0.2668919, 0.762, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.21554054, 0.90, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.3804, 0.596, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.4081, 0.25, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.827027, 0.1878, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.17162162, 0.34, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.11891892, 0.2, 66));
                break;
            case R.drawable.h_k_zain:
                ltr.m_vitalPoints.add(new CMyCircle(0.61, 0.37, 76));
                ltr.m_vitalPoints.add(new CMyCircle(0.50, 0.499, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.74, 0.65, 66));
                ltr.m_vitalPoints.add(new CMyCircle(0.39797297, 0.73, 66));
                break;
        }
    }


    /**
     * Does nothing at all when m_Letters is null, not even the parent's version. Otherwise the
     * parent's letters come first and the 27 entries below follow. Only after that does the loop
     * attach points and markup to every letter in the list.
     */
    @Override
    protected void CreateHebrewLetters() {
        if(m_Letters!=null) {
            // Runs before the adds, so anything the parent puts in m_Letters comes before these
            // entries and is also visited by the loop below.
            super.CreateHebrewLetters();

            // Each entry pairs an H_LETTERS value with an h_k_ id from the set the two switch
            // statements match. The third argument is an integer that differs per letter, from 8
            // for yud to 80 for pei_s.
            m_Letters.add(new CHLetter(H_LETTERS.ALEF.getValue(), R.drawable.h_k_alef, 45));
            m_Letters.add(new CHLetter(H_LETTERS.BET.getValue(), R.drawable.h_k_bet, 40));
            m_Letters.add(new CHLetter(H_LETTERS.GIMEL.getValue(), R.drawable.h_k_gimel, 30));
            m_Letters.add(new CHLetter(H_LETTERS.DALET.getValue(), R.drawable.h_k_dalet, 35));
            m_Letters.add(new CHLetter(H_LETTERS.HEI.getValue(), R.drawable.h_k_hei, 35));
            m_Letters.add(new CHLetter(H_LETTERS.VAV.getValue(), R.drawable.h_k_vav, 12));
            m_Letters.add(new CHLetter(H_LETTERS.ZAIN.getValue(), R.drawable.h_k_zain, 40));
            m_Letters.add(new CHLetter(H_LETTERS.HET.getValue(), R.drawable.h_k_het, 40));
            m_Letters.add(new CHLetter(H_LETTERS.TET.getValue(), R.drawable.h_k_tet, 30));
            m_Letters.add(new CHLetter(H_LETTERS.YUD.getValue(), R.drawable.h_k_yud, 8));
            m_Letters.add(new CHLetter(H_LETTERS.KAF.getValue(), R.drawable.h_k_kaf, 23));
            m_Letters.add(new CHLetter(H_LETTERS.HAF_S.getValue(), R.drawable.h_k_haf_s, 34));
            // Lamed, and below it pei_s, zadik and zadik_s, use the four-argument constructor with
            // an extra float. Lamed's is 0.780f, while the other three share 0.400f.
            m_Letters.add(new CHLetter(H_LETTERS.LAMED.getValue(), R.drawable.h_k_lamed, 40, 0.780f));
            m_Letters.add(new CHLetter(H_LETTERS.MEM.getValue(), R.drawable.h_k_mem, 50));
            m_Letters.add(new CHLetter(H_LETTERS.MEM_S.getValue(), R.drawable.h_k_mem_s, 50));
            m_Letters.add(new CHLetter(H_LETTERS.NUN.getValue(), R.drawable.h_k_nun, 18));
            m_Letters.add(new CHLetter(H_LETTERS.NUN_S.getValue(), R.drawable.h_k_nun_s, 15));
            m_Letters.add(new CHLetter(H_LETTERS.SAMEH.getValue(), R.drawable.h_k_sameh, 35));
            m_Letters.add(new CHLetter(H_LETTERS.AIN.getValue(), R.drawable.h_k_ain, 30));
            m_Letters.add(new CHLetter(H_LETTERS.PEI.getValue(), R.drawable.h_k_pei, 30));
            // FEI_S is paired with h_k_pei_s, the id matched by the pei_s cases in both switches.
            m_Letters.add(new CHLetter(H_LETTERS.FEI_S.getValue(), R.drawable.h_k_pei_s, 80, 0.400f));
            m_Letters.add(new CHLetter(H_LETTERS.ZADIK.getValue(), R.drawable.h_k_zadik, 40, 0.400f));
            m_Letters.add(new CHLetter(H_LETTERS.ZADIK_S.getValue(), R.drawable.h_k_zadik_s, 70, 0.400f));
            m_Letters.add(new CHLetter(H_LETTERS.KUF.getValue(), R.drawable.h_k_kuf, 35));
            m_Letters.add(new CHLetter(H_LETTERS.REISH.getValue(), R.drawable.h_k_reish, 15));
            m_Letters.add(new CHLetter(H_LETTERS.SHIN.getValue(), R.drawable.h_k_shin, 40));
            m_Letters.add(new CHLetter(H_LETTERS.TAF.getValue(), R.drawable.h_k_taf, 40));

            // Covers the whole list, including any parent entries. It comes after all the adds so
            // that every letter is reached, and size() is read again on each pass.
            for (int i=0;i < m_Letters.size();i++)
            {
                // Each call replaces one list on the same letter: m_vitalPoints first, then
                // m_markup.
                CreateVitalPoints(m_Letters.get(i));
                CreateMarkup(m_Letters.get(i));
            }
        }
    }
}
