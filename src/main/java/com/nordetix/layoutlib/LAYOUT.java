package com.nordetix.layoutlib;

import android.content.Context;

import com.nordetix.layoutlib.manager.LayoutConfig;

/**
 * The layout library's entry point: a module calls init before it starts the library's screens,
 * which read the config kept here.
 */
public class LAYOUT {

    private static LayoutConfig layoutConfig;

    public static void init(Context context, LayoutConfig config) {
        layoutConfig = config;
    }

    public static LayoutConfig getLayoutConfig() {
        return layoutConfig;
    }
}
