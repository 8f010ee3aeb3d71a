/*
 * Groups the ad and coin settings as static members: coin amounts and coin-source type codes,
 * mutable switches for full-screen ads, ad unit key strings, integer trigger codes and timeout
 * values. Most members are final compile-time constants. The five boolean flags are not final, so
 * their values can change at run time. The trigger codes are split into numeric ranges so that a
 * single int can name both the kind of ad and the screen or action that caused it.
 */
package com.nordetix.adnew;

public class Constant {

    public static final int MAX_COUNTER=5;

    /**
     * A rewarded video is worth 50 coins, which is twice the 25 given by AD_COINS.
     */
    public static final int REWARDED_COINS =50;
    public static final int AD_COINS =25;

    /**
     * Type codes 1 and 2 tell a caller whether coins came from a rewarded video or from a
     * full-screen ad.
     */
    public static final int COINS_TYPE_REWARDED_VIDEO =1;
    public static final int COINS_TYPE_FULLSRCEEN =2;



    /**
     * These flags are static but not final, so code can switch them at run time. The new value is
     * then seen by every reader in the process until it is changed again or the process restarts.
     */
    public static boolean homeHeyzapFullScreenShow=true;
    public static boolean homeFullScreenShow=true;

    public static boolean facebookHomeFullScreenShow=true;
    public static boolean facebookOtherFullScreenShow=false;

    public static boolean smaatoOtherFullScreenShow=false;

    /**
     * The three base ad kinds are 0, 1 and 2. The detailed codes below use 100 to 124 for back
     * navigation and 200 to 208 for share actions.
     */
    public static final int HOMEAD=0;
    public static final int BACKAD=1;
    public static final int SHAREAD=2;


    public static final String HEYZAP_PUBLISHERID="YOUR_HEYZAP_PUBLISHER_ID";
    public static final String ADMOB_KEY_HOME_INTERSTITIAL="YOUR_ADMOB_HOME_INTERSTITIAL_ID";
    public static final String FACEBOOK_KEY_HOME_INTERSTITIAL="YOUR_FACEBOOK_HOME_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_BACK_INTERSTITIAL="YOUR_ADMOB_BACK_INTERSTITIAL_ID";
    public static final String FACEBOOK_KEY_BACK_INTERSTITIAL="YOUR_FACEBOOK_BACK_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_MID_INTERSTITIAL="YOUR_ADMOB_MID_INTERSTITIAL_ID";

    public static final String ADMOB_KEY_SHARE_INTERSTITIAL="";
    public static final String HOME_ADMOB_NATIVEAD_KEY="YOUR_HOME_ADMOB_NATIVEAD_ID";
    // 分享页的nativead
    public static final String SHARE_ADMOB_NATIVEAD_KEY="";
    // home 页的nativead
    public static final String HOME_FACEBOOK_NATIVEAD_KEY="YOUR_HOME_FACEBOOK_NATIVEAD_ID";
    // quit 页的nativead
    public static final String QUIT_FACEBOOK_NATIVEAD_KEY="YOUR_QUIT_FACEBOOK_NATIVEAD_ID";
    // share 页的nativead
    public static final String SHARE_FACEBOOK_NATIVEAD_KEY="";

    public static final String FACEBOOK_KEY_EDIT_INTERSTITIAL="YOUR_FACEBOOK_EDIT_INTERSTITIAL_ID";
    /**
     * The back-navigation codes are consecutive from 100 to 124. A new one would take 125, which
     * stays below the 200 range used by the share codes.
     */
    public static final int BACKAD_EDIT_TO_HOME=100;
    public static final int BACKAD_SHARE_TO_EDIT=101;
    public static final int BACKAD_SHARE_TO_HOME=102;
    public static final int BACKAD_PREVIEWBACK=103;
    public static final int BACKAD_CATEGORY_BACK=104;
    public static final int BACKAD_TEMPLATE_BACK=105;
    public static final int BACKAD_PHOTO_BACK=106;
    public static final int BACKAD_EDIT_BACK=107;
    public static final int BACKAD_PREVIEW_BACK=108;
    public static final int BACKAD_SELECT_CATEGORY_BACK=109;
    public static final int BACKAD_SELECTED_CATEGORY_BACK=110;
    public static final int BACKAD_PHOTO_EDITOR_BACK=111;
    public static final int BACKAD_SELECT_GALLERY_BACK=112;
    public static final int BACKAD_FONT_STORE_BACK=113;
    public static final int BACKAD_FONT_PREVIEW_BACK=114;
    public static final int BACKAD_FONT_DOWNLOAD=115;
    public static final int BACKAD_FONT_BACK=116;
    public static final int BACKAD_CROP_BACK=117;
    public static final int BACKAD_CHOOSE_ALBUM_BACK=118;
    public static final int BACKAD_BESTME_BACK=119;
    public static final int BACKAD_SELECT_TEMPLAGE_BACK=120;
    public static final int BACKAD_MATERIAL_STORE_BACK=121;
    public static final int BACKAD_MATERIAL_PREVIEW_BACK=122;
    public static final int BACKAD_FILTER_STORE_BACK=123;
    public static final int BACKAD_FILTER_PREVIEW_BACK=124;

    /**
     * The share codes run from 200 to 208. SHAREAD_EDIT_TO_SHARE holds 200 even though it is
     * declared after the others.
     */
    public static final int SHAREAD_SAVE=201;
    public static final int SHAREAD_UNLOCK=202;

    public static final int SHAREAD_TEMPLATE_DOWNLOAD=203;
    public static final int SHAREAD_EDIT_SAVE=204;
    public static final int SHAREAD_ENTER_CATEGORY=205;

    public static final int SHAREAD_TEMPLATE_MATERIAL_DOWNLOAD=206;
    public static final int SHAREAD_FILTER_DOWNLOAD=207;
    public static final int SHAREAD_TEMPLATE_FONT_DOWNLOAD=208;

    public static final int SHAREAD_EDIT_TO_SHARE=200;
    /**
     * These click codes, 5 and 6, sit outside both the 100 and the 200 ranges.
     */
    public static final int CLICK_HEYZAP_GETMORE=5;
    public static final int CLICK_HEYZAP_UNCLOCK=6;

    public static final int VIDEO_SESSION_COUNT=999;


    // placeholder: Smaato publisher id
    public static final long SMAATO_PUBLISHERID=0L;

    // placeholder: Smaato ad space id
    public static final long ADSPACEID=0L;


    /**
     * The interstitial keys come in four tiers: super high, very high, high and low.
     */
    public static final String ADMOB_KEY_SUPER_HIGH_INTERSTITIAL="YOUR_ADMOB_SUPER_HIGH_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_VERY_HIGH_INTERSTITIAL="YOUR_ADMOB_VERY_HIGH_INTERSTITIAL_ID";

    public static final String ADMOB_KEY_HIGH_INTERSTITIAL="YOUR_ADMOB_HIGH_INTERSTITIAL_ID";
    public static final String ADMOB_KEY_LOW_INTERSTITIAL="YOUR_ADMOB_HOME_INTERSTITIAL_ID";
    /**
     * The first no-floor timeout is 5500, which is 500 more than the second. The second equals
     * AD_TIMEOUT at 5000.
     */
    public static final long ADMOBNOFLOOR_AUTO_TIMEOUT=5500;
    public static final long ADMOBNOFLOOR_AUTO_TIMEOUT1=5000;
    public static final long AD_TIMEOUT=5000;


}
