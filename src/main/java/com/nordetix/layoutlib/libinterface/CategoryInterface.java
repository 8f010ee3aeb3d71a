package com.nordetix.layoutlib.libinterface;

import android.content.Context;

import com.nordetix.layoutlib.bean.PipType;

import java.util.List;

/**
 * What a module's category class gives the layout library's category screen.
 */
public interface CategoryInterface {

    List<PipType> getCategoryList();

    /**
     * Told of the category that was tapped.
     */
    boolean onTypeSelected(Context context, PipType pipType);

    /**
     * The style resource that the category screen uses.
     */
    int getTheme();
}
