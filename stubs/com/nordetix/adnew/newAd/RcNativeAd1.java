package com.nordetix.adnew.newAd;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Stand-in for the ad networks' native ad wrapper. No ad network is reached here: it loads
 * nothing and leaves the container and the ad view empty.
 */
public class RcNativeAd1 {

    public RcNativeAd1(Activity activity, String facebookPlacementId, String admobAdUnitId,
                       LinearLayout container, NativeExpressAdView adView) {
    }

    public void loadNativeExpressAd() {
    }
}
