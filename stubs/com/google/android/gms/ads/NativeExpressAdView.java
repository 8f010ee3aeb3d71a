package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's native express ad view: a plain, empty view that the home layout
 * inflates. No ad network is reached here, so it never shows an ad.
 */
public class NativeExpressAdView extends FrameLayout {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
