/*
 * Builds one letter object from an integer id in the H_LETTERS range 0 to 26. Each constructor
 * passes the id through five static lookup methods to get an outline drawable, a name string, a
 * letter sound path, a picture drawable and a picture sound path. It then hands these, together
 * with the caller's res, coverage and margins, to the CLetter constructor. Every lookup is an
 * if/else chain over CHLettersMgr.H_LETTERS values, so an id outside that enum falls through to 0
 * or an empty string in all five. The five _S ids (11, 14, 16, 20, 22) get 0 and an empty string
 * from both picture lookups.
 */
package com.melvanix.handwriting;

/**
 * Adds no fields of its own: all per-letter data is worked out from the id at construction time
 * and stored through the CLetter constructor.
 */
public class CHLetter extends CLetter
{

    /**
     * Full form. The three overloads differ only in the margins they pass: this one passes both,
     * the four-argument one passes post_margin 0, and the three-argument one passes both as 0. For
     * example, new CHLetter(19, res, cov) calls super(res, cov, R.drawable.d_pei, "pei", 0f, 0f,
     * "mp3/pei_p.mp3", R.drawable.raspberry, "mp3/rasbery_h.mp3").
     */
    CHLetter(int id, int res, int coverage, float pre_margin, float post_margin)
    {
        // The argument order must match the CLetter constructor: res and coverage first, then
        // outline id and name, then the two margins, then the letter sound, picture id and picture
        // sound. Each lookup scans its own chain, so the id is matched five separate times.
        super(res,coverage, GetGreenDfusResId(id),GetStringLetter(id), pre_margin, post_margin, 
                  GetMp3Name(id),GetPicResId(id),GetPicMp3Name(id));
    }//end CHLetter c'tor

    /**
     * Same as the full form, but with no trailing margin.
     */
    CHLetter(int id, int res, int coverage, float pre_margin)
    {
        super(res,coverage, GetGreenDfusResId(id),GetStringLetter(id), pre_margin,0.f, 
                  GetMp3Name(id),GetPicResId(id),GetPicMp3Name(id));
    }//end CHLetter c'tor

    /**
     * Same as the full form, with no margins on either side.
     */
    CHLetter(int id, int res, int coverage)
    {
        super(res,coverage, GetGreenDfusResId(id),GetStringLetter(id), 0.f,0.f, 
                  GetMp3Name(id),GetPicResId(id),GetPicMp3Name(id));
    }//end CHLetter c'tor

    /**
     * Returns the outline drawable for a letter id. It compares the id against each enum value in
     * turn and keeps the first match. For example, id 3 matches DALET and gives
     * R.drawable.d_dalet.
     */
    static int GetGreenDfusResId(int id)
    {
        // Stays 0 when no branch matches, such as for id 27 or -1; any id outside 0 to 26
        // therefore yields 0.
        int result = 0;
        // The enum values are all distinct, so at most one branch can match and the order of the
        // checks does not change the result.
        if(CHLettersMgr.H_LETTERS.ALEF.getValue()  == id )//0
        {
            result = R.drawable.d_alef;
        }
        else if(CHLettersMgr.H_LETTERS.BET.getValue()  == id )//1
        {
            result = R.drawable.d_bet;
        }
        else if(CHLettersMgr.H_LETTERS.GIMEL.getValue()  == id )//2
        {
            result = R.drawable.d_gimel;
        }
        else if(CHLettersMgr.H_LETTERS.DALET.getValue()  == id )//3
        {
            result = R.drawable.d_dalet;
        }
        else if(CHLettersMgr.H_LETTERS.HEI.getValue()  == id )//4
        {
            result = R.drawable.d_hei;
        }
        else if(CHLettersMgr.H_LETTERS.VAV.getValue()  == id )//5
        {
            result = R.drawable.d_vav;
        }
        else if(CHLettersMgr.H_LETTERS.ZAIN.getValue()  == id )//6
        {
            result = R.drawable.d_zain;
        }
        else if(CHLettersMgr.H_LETTERS.HET.getValue()  == id )//7
        {
            result = R.drawable.d_het;
        }
        else if(CHLettersMgr.H_LETTERS.TET.getValue()  == id )//8
        {
            result = R.drawable.d_tet;
        }
        else if(CHLettersMgr.H_LETTERS.YUD.getValue()  == id )//9
        {
            result = R.drawable.d_yud;
        }
        else if(CHLettersMgr.H_LETTERS.KAF.getValue()  == id )//10
        {
            result = R.drawable.d_kaf;
        }
        else if(CHLettersMgr.H_LETTERS.HAF_S.getValue()  == id )//11
        {
            result = R.drawable.d_haf_s;
        }
        else if(CHLettersMgr.H_LETTERS.LAMED.getValue()  == id )//12
        {
            result = R.drawable.d_lamed;
        }
        else if(CHLettersMgr.H_LETTERS.MEM.getValue()  == id )//13
        {
            result = R.drawable.d_mem; 
        }
        else if(CHLettersMgr.H_LETTERS.MEM_S.getValue()  == id )//14
        {
            result = R.drawable.d_mem_s;
        }
        else if(CHLettersMgr.H_LETTERS.NUN.getValue()  == id )//15
        {
            result = R.drawable.d_nun; 
        }
        else if(CHLettersMgr.H_LETTERS.NUN_S.getValue()  == id )//16
        {
            result = R.drawable.d_nun_s; 
        }
        else if(CHLettersMgr.H_LETTERS.SAMEH.getValue()  == id )//17
        {
            result = R.drawable.d_sameh; 
        }
        else if(CHLettersMgr.H_LETTERS.AIN.getValue()  == id )//18
        {
            result = R.drawable.d_ain; 
        }
        else if(CHLettersMgr.H_LETTERS.PEI.getValue()  == id )//19
        {
            result = R.drawable.d_pei; 
        }
        else if(CHLettersMgr.H_LETTERS.FEI_S.getValue()  == id )//20
        {
            result = R.drawable.d_pei_s; 
        }
        else if(CHLettersMgr.H_LETTERS.ZADIK.getValue()  == id )//21
        {
            result = R.drawable.d_zadik; 
        }
        else if(CHLettersMgr.H_LETTERS.ZADIK_S.getValue()  == id )//22
        {
            result = R.drawable.d_zadik_s; 
        }
        else if(CHLettersMgr.H_LETTERS.KUF.getValue()  == id )//23
        {
            result = R.drawable.d_kuf; 
        }
        else if(CHLettersMgr.H_LETTERS.REISH.getValue()  == id )//24
        {
            result = R.drawable.d_reish; 
        }
        else if(CHLettersMgr.H_LETTERS.SHIN.getValue()  == id )//25
        {
            result = R.drawable.d_shin; 
        }
        else if(CHLettersMgr.H_LETTERS.TAF.getValue()  == id )//26
        {
            result = R.drawable.d_taf; 
        }
        return result;
    }

    /**
     * Returns the asset-relative sound path for a letter id, using the same comparison chain as
     * the other lookups. For example, id 25 (SHIN) gives "mp3/shin_sh.mp3".
     */
    static String GetMp3Name (int ch)
    {
        // This empty string is what comes back for any id that matches no branch.
        String Mp3name ="";
        if(CHLettersMgr.H_LETTERS.ALEF.getValue()  == ch )//0
        {
            Mp3name = "mp3/alef.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.BET.getValue()  == ch )//1
        {
            Mp3name = "mp3/bet_b.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.GIMEL.getValue()  == ch )//2
        {
            Mp3name = "mp3/gimel_g.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.DALET.getValue()  == ch )//3
        {
            Mp3name = "mp3/daled_d.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.HEI.getValue()  == ch )//4
        {
            Mp3name = "mp3/hei.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.VAV.getValue()  == ch )//5
        {
            Mp3name = "mp3/vav_v.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.ZAIN.getValue()  == ch )//6
        {
            Mp3name = "mp3/zain_z.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.HET.getValue()  == ch )//7
        {
            Mp3name = "mp3/het_h.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.TET.getValue()  == ch )//8
        {
            Mp3name = "mp3/tet_t.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.YUD.getValue()  == ch )//9
        {
            Mp3name = "mp3/yud.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.KAF.getValue()  == ch )//10
        {
            Mp3name = "mp3/kaf_k.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.HAF_S.getValue()  == ch )//11
        {
            Mp3name = "mp3/haf_sofit.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.LAMED.getValue()  == ch )//12
        {
            Mp3name = "mp3/lamed_l.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.MEM.getValue()  == ch )//13
        {
            Mp3name = "mp3/mem_m.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.MEM_S.getValue()  == ch )//14
        {
            Mp3name = "mp3/mem_sofit.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.NUN.getValue()  == ch )//15
        {
            Mp3name = "mp3/nun_n.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.NUN_S.getValue()  == ch )//16
        {
            Mp3name = "mp3/nun_sofit.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.SAMEH.getValue()  == ch )//17
        {
            Mp3name = "mp3/sameh_s.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.AIN.getValue()  == ch )//18
        {
            Mp3name = "mp3/ain.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.PEI.getValue()  == ch )//19
        {
            Mp3name = "mp3/pei_p.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.FEI_S.getValue()  == ch )//20
        {
            Mp3name = "mp3/fei_sofit.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.ZADIK.getValue()  == ch )//21
        {
            Mp3name = "mp3/zadik_z.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.ZADIK_S.getValue()  == ch )//22
        {
            Mp3name = "mp3/zadik_sofit.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.KUF.getValue()  == ch )//23
        {
            Mp3name = "mp3/kuf_k.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.REISH.getValue()  == ch )//24
        {
            Mp3name = "mp3/reish_r.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.SHIN.getValue()  == ch )//25
        {
            Mp3name = "mp3/shin_sh.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.TAF.getValue()  == ch )//26
        {
            Mp3name = "mp3/taf_t.mp3"; 
        }
        // Every path is relative and starts with "mp3/", so any caller resolving it must supply
        // the base location.
        return Mp3name;
    }

    static String GetStringLetterName (int ch)
    {
        String StringLetterName ="";
        return StringLetterName;
    }

    /**
     * Returns the lowercase letter name for an id, for example 12 gives "lamed". Final forms carry
     * an "_s" suffix, as in 14 giving "mem_s". Unmatched ids give an empty string.
     */
    static String GetStringLetter (int id)
    {
        String StringLetter ="";
        if(CHLettersMgr.H_LETTERS.ALEF.getValue()  == id )//0
        {
            StringLetter = "alef";
        }
        else if(CHLettersMgr.H_LETTERS.BET.getValue()  == id )//1
        {
            StringLetter = "bet";
        }
        else if(CHLettersMgr.H_LETTERS.GIMEL.getValue()  == id )//2
        {
            StringLetter = "gimel";
        }
        else if(CHLettersMgr.H_LETTERS.DALET.getValue()  == id )//3
        {
            StringLetter = "dalet";
        }
        else if(CHLettersMgr.H_LETTERS.HEI.getValue()  == id )//4
        {
            StringLetter = "hei";
        }
        else if(CHLettersMgr.H_LETTERS.VAV.getValue()  == id )//5
        {
            StringLetter = "vav";
        }
        else if(CHLettersMgr.H_LETTERS.ZAIN.getValue()  == id )//6
        {
            StringLetter = "zain";
        }
        else if(CHLettersMgr.H_LETTERS.HET.getValue()  == id )//7
        {
            StringLetter = "het";
        }
        else if(CHLettersMgr.H_LETTERS.TET.getValue()  == id )//8
        {
            StringLetter = "tet";
        }
        else if(CHLettersMgr.H_LETTERS.YUD.getValue()  == id )//9
        {
            StringLetter = "yud";
        }
        else if(CHLettersMgr.H_LETTERS.KAF.getValue()  == id )//10
        {
            StringLetter = "kaf";
        }
        else if(CHLettersMgr.H_LETTERS.HAF_S.getValue()  == id )//11
        {
            StringLetter = "haf_s";
        }
        else if(CHLettersMgr.H_LETTERS.LAMED.getValue()  == id )//12
        {
            StringLetter = "lamed";
        }
        else if(CHLettersMgr.H_LETTERS.MEM.getValue()  == id )//13
        {
            StringLetter = "mem"; 
        }
        else if(CHLettersMgr.H_LETTERS.MEM_S.getValue()  == id )//14
        {
            StringLetter = "mem_s";
        }
        else if(CHLettersMgr.H_LETTERS.NUN.getValue()  == id )//15
        {
            StringLetter = "nun"; 
        }
        else if(CHLettersMgr.H_LETTERS.NUN_S.getValue()  == id )//16
        {
            StringLetter = "nun_s"; 
        }
        else if(CHLettersMgr.H_LETTERS.SAMEH.getValue()  == id )//17
        {
            StringLetter = "sameh"; 
        }
        else if(CHLettersMgr.H_LETTERS.AIN.getValue()  == id )//18
        {
            StringLetter = "ain"; 
        }
        else if(CHLettersMgr.H_LETTERS.PEI.getValue()  == id )//19
        {
            StringLetter = "pei"; 
        }
        else if(CHLettersMgr.H_LETTERS.FEI_S.getValue()  == id )//20
        {
            // FEI_S (20) is named "pei_s", the same stem as its outline drawable d_pei_s.
            StringLetter = "pei_s"; 
        }
        else if(CHLettersMgr.H_LETTERS.ZADIK.getValue()  == id )//21
        {
            StringLetter = "zadik"; 
        }
        else if(CHLettersMgr.H_LETTERS.ZADIK_S.getValue()  == id )//22
        {
            StringLetter = "zadik_s"; 
        }
        else if(CHLettersMgr.H_LETTERS.KUF.getValue()  == id )//23
        {
            StringLetter = "kuf"; 
        }
        else if(CHLettersMgr.H_LETTERS.REISH.getValue()  == id )//24
        {
            StringLetter = "reish"; 
        }
        else if(CHLettersMgr.H_LETTERS.SHIN.getValue()  == id )//25
        {
            StringLetter = "shin"; 
        }
        else if(CHLettersMgr.H_LETTERS.TAF.getValue()  == id )//26
        {
            StringLetter = "taf"; 
        }
        // The name is the second value passed to CLetter, between the outline id and the margins.
        return StringLetter;
    }

    /**
     * Returns the sound path for the picture tied to a letter, for example 0 (ALEF) gives
     * "mp3/watermelon_h.mp3". The five _S ids and any unmatched id give an empty string.
     */
    static String GetPicMp3Name (int id)
    {
        String PicMp3name ="";
        if(CHLettersMgr.H_LETTERS.ALEF.getValue()  == id )//0
        {
            PicMp3name = "mp3/watermelon_h.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.BET.getValue()  == id )//1
        {
            PicMp3name = "mp3/banana_h.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.GIMEL.getValue()  == id )//2
        {
            PicMp3name = "mp3/carrot_h.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.DALET.getValue()  == id )//3
        {
            PicMp3name = "mp3/fish_h.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.HEI.getValue()  == id )//4
        {
            PicMp3name = "mp3/mountain_h.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.VAV.getValue()  == id )//5
        {
            PicMp3name = "mp3/rose_h.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.ZAIN.getValue()  == id )//6
        {
            PicMp3name = "mp3/zebra_h.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.HET.getValue()  == id )//7
        {
            PicMp3name = "mp3/cat_h.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.TET.getValue()  == id )//8
        {
            PicMp3name = "mp3/pavobird_h.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.YUD.getValue()  == id )//9
        {
            PicMp3name = "mp3/owl_h.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.KAF.getValue()  == id )//10
        {
            PicMp3name = "mp3/dog_h.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.HAF_S.getValue()  == id )//11
        {
            PicMp3name = "";
        }
        else if(CHLettersMgr.H_LETTERS.LAMED.getValue()  == id )//12
        {
            PicMp3name = "mp3/lemon_h.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.MEM.getValue()  == id )//13
        {
            PicMp3name = "mp3/umbrella_h.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.MEM_S.getValue()  == id )//14
        {
            PicMp3name = "";
        }
        else if(CHLettersMgr.H_LETTERS.NUN.getValue()  == id )//15
        {
            PicMp3name = "mp3/eagle_h.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.NUN_S.getValue()  == id )//16
        {
            PicMp3name = "";
        }
        else if(CHLettersMgr.H_LETTERS.SAMEH.getValue()  == id )//17
        {
            PicMp3name = "mp3/ship_h.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.AIN.getValue()  == id )//18
        {
            PicMp3name = "mp3/tree_h.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.PEI.getValue()  == id )//19
        {
            PicMp3name = "mp3/rasbery_h.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.FEI_S.getValue()  == id )//20
        {
            PicMp3name = "";
        }
        else if(CHLettersMgr.H_LETTERS.ZADIK.getValue()  == id )//21
        {
            PicMp3name = "mp3/turtle_h.mp3";
        }
        else if(CHLettersMgr.H_LETTERS.ZADIK_S.getValue()  == id )//22
        {
            PicMp3name = "";
        }
        else if(CHLettersMgr.H_LETTERS.KUF.getValue()  == id )//23
        {
            PicMp3name = "mp3/kiwi_h.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.REISH.getValue()  == id )//24
        {
            PicMp3name = "mp3/robot_h.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.SHIN.getValue()  == id )//25
        {
            PicMp3name = "mp3/fox_h.mp3"; 
        }
        else if(CHLettersMgr.H_LETTERS.TAF.getValue()  == id )//26
        {
            PicMp3name = "mp3/apple_h.mp3"; 
        }
        // For each id, a non-empty result here lines up with a non-zero result from GetPicResId,
        // and the empty cases fall on the same ids.
        return PicMp3name;
    }

    /**
     * Returns the picture drawable for a letter id, for example 23 (KUF) gives R.drawable.kiwi. It
     * returns 0 for the five _S ids and for any id outside 0 to 26.
     */
    static int GetPicResId (int id)
    {
        // 0 is both the fall-through value and the value assigned explicitly to the final forms,
        // so a caller cannot tell those two cases apart.
        int PicResId = 0;
        if(CHLettersMgr.H_LETTERS.ALEF.getValue()  == id )//0
        {
            PicResId = R.drawable.watermelon;
        }
        else if(CHLettersMgr.H_LETTERS.BET.getValue()  == id )//1
        {
            PicResId = R.drawable.banana;
        }
        else if(CHLettersMgr.H_LETTERS.GIMEL.getValue()  == id )//2
        {
            PicResId = R.drawable.carrot;
        }
        else if(CHLettersMgr.H_LETTERS.DALET.getValue()  == id )//3
        {
            PicResId = R.drawable.fish;
        }
        else if(CHLettersMgr.H_LETTERS.HEI.getValue()  == id )//4
        {
            PicResId = R.drawable.mountain;
        }
        else if(CHLettersMgr.H_LETTERS.VAV.getValue()  == id )//5
        {
            PicResId = R.drawable.rose;
        }
        else if(CHLettersMgr.H_LETTERS.ZAIN.getValue()  == id )//6
        {
            PicResId = R.drawable.zebra;
        }
        else if(CHLettersMgr.H_LETTERS.HET.getValue()  == id )//7
        {
            PicResId = R.drawable.cat;
        }
        else if(CHLettersMgr.H_LETTERS.TET.getValue()  == id )//8
        {
            PicResId = R.drawable.pavobird;
        }
        else if(CHLettersMgr.H_LETTERS.YUD.getValue()  == id )//9
        {
            PicResId = R.drawable.owl;
        }
        else if(CHLettersMgr.H_LETTERS.KAF.getValue()  == id )//10
        {
            PicResId = R.drawable.dog;
        }
        else if(CHLettersMgr.H_LETTERS.HAF_S.getValue()  == id )//11
        {
            // Final forms are given no picture, with the same 0 the chain uses for unknown ids.
            PicResId = 0;
        }
        else if(CHLettersMgr.H_LETTERS.LAMED.getValue()  == id )//12
        {
            PicResId = R.drawable.lemon;
        }
        else if(CHLettersMgr.H_LETTERS.MEM.getValue()  == id )//13
        {
            PicResId = R.drawable.umbrella; 
        }
        else if(CHLettersMgr.H_LETTERS.MEM_S.getValue()  == id )//14
        {
            PicResId = 0;
        }
        else if(CHLettersMgr.H_LETTERS.NUN.getValue()  == id )//15
        {
            PicResId = R.drawable.eagle; 
        }
        else if(CHLettersMgr.H_LETTERS.NUN_S.getValue()  == id )//16
        {
            PicResId = 0;
        }
        else if(CHLettersMgr.H_LETTERS.SAMEH.getValue()  == id )//17
        {
            PicResId = R.drawable.yacht; 
        }
        else if(CHLettersMgr.H_LETTERS.AIN.getValue()  == id )//18
        {
            PicResId = R.drawable.tree; 
        }
        else if(CHLettersMgr.H_LETTERS.PEI.getValue()  == id )//19
        {
            PicResId = R.drawable.raspberry; 
        }
        else if(CHLettersMgr.H_LETTERS.FEI_S.getValue()  == id )//20
        {
            PicResId = 0;
        }
        else if(CHLettersMgr.H_LETTERS.ZADIK.getValue()  == id )//21
        {
            PicResId = R.drawable.turtle;
        }
        else if(CHLettersMgr.H_LETTERS.ZADIK_S.getValue()  == id )//22
        {
            PicResId = 0;
        }
        else if(CHLettersMgr.H_LETTERS.KUF.getValue()  == id )//23
        {
            PicResId = R.drawable.kiwi; 
        }
        else if(CHLettersMgr.H_LETTERS.REISH.getValue()  == id )//24
        {
            PicResId = R.drawable.robot; 
        }
        else if(CHLettersMgr.H_LETTERS.SHIN.getValue()  == id )//25
        {
            PicResId = R.drawable.fox; 
        }
        else if(CHLettersMgr.H_LETTERS.TAF.getValue()  == id )//26
        {
            PicResId = R.drawable.apple; 
        }
        // This is the eighth argument to CLetter, just before the picture sound path.
        return PicResId;
    } //end GetPicResId


}//end class definition
