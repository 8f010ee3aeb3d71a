/*
 * Builds a LayoutConfig naming the picture-in-picture category class and the PIP analytics event,
 * and stores it through LAYOUT.init. This replaces any config stored before.
 */
package com.nordetix.photopiplib;

import android.content.Context;

import com.nordetix.layoutlib.LAYOUT;
import com.nordetix.layoutlib.manager.LayoutConfig;
import com.nordetix.photopiplib.pipconfig.PIPCategoryImpl;

/**
 * The picture-in-picture module's entry point into the layout library.
 */
public class PIP {

    public static void initLayoutData(Context context) {
        LayoutConfig layoutConfig = new LayoutConfig.Builder(context)
                .categoryClassName(PIPCategoryImpl.class.getName())
                .eventName("PIP")
                .build();
        LAYOUT.init(context, layoutConfig);
    }
}
