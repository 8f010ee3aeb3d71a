package com.nordetix.legos;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Records what the app reports to MobclickAgent, as "onResume", "onPause" or "eventId:label".
 * Needs instrumentedPackages = "com.umeng.analytics" beside it in @Config; a test clears calls first.
 */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {

    public static final List<String> calls = new ArrayList<>();

    @Implementation
    public static void onResume(Context context) {
        calls.add("onResume");
    }

    @Implementation
    public static void onPause(Context context) {
        calls.add("onPause");
    }

    @Implementation
    public static void onEvent(Context context, String eventId, String label) {
        calls.add(eventId + ":" + label);
    }
}
