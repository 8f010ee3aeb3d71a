package com.nordetix.adnew.newAd;

import android.content.Context;

/**
 * Stand-in for the ad networks' interstitial wrapper. No ad network is reached here: it loads
 * nothing.
 */
public class RcAdNew {

    private static RcAdNew instance;

    public static synchronized RcAdNew getInstance(Context context) {
        if (instance == null) {
            instance = new RcAdNew();
        }
        return instance;
    }

    public void initHomeInterstitial() {
    }
}
