package com.nordetix.layoutlib.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Analytics events, one nested class per screen; each event's label is what was tapped.
 */
public class EventUtil {

    public static class LegoHome {

        private static final String EVENT_ID = "LegoHome";

        public static void HomeClick(Context context, String buttonName) {
            MobclickAgent.onEvent(context, EVENT_ID, buttonName);
        }
    }
}
