/*
 * Gives the layout library's category screen two Blend Pro categories and the style that screen is
 * themed with. The screen creates this class by name through its public no-argument constructor.
 * It applies getTheme before inflating, then lists getCategoryList in order, with a tap reaching
 * onTypeSelected.
 */
package com.nordetix.doubleexposurelib.ui.layout;

import android.content.Context;

import com.nordetix.doubleexposurelib.R;
import com.nordetix.layoutlib.bean.PipType;
import com.nordetix.layoutlib.libinterface.CategoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the Blend Pro (double exposure) category list and theme to the layout library through CategoryInterface.
 */
public class Dp2CategoryImpl implements CategoryInterface {

    private final int SKY = 1;
    private final int FOREST = 2;

    @Override
    public List<PipType> getCategoryList() {
        // Type ids 1 and 2 are local to this class; the other double exposure category classes
        // reuse the same numbers.
        List<PipType> list = new ArrayList<>();
        list.add(new PipType(R.mipmap.dp2_sky, "SKY", SKY, 0));
        list.add(new PipType(R.mipmap.dp2_forest, "FOREST", FOREST, 0));
        return list;
    }

    @Override
    public boolean onTypeSelected(Context context, PipType pipType) {
        return false;
    }

    @Override
    public int getTheme() {
        return R.style.DoubleExposure2Theme;
    }
}
