/*
 * Gives the layout library's category screen two Blend categories and the style that screen is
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
 * Supplies the Blend (double exposure) category list and theme to the layout library through CategoryInterface.
 */
public class Dp1CategoryImpl implements CategoryInterface {

    private final int NATURE = 1;
    private final int CITY = 2;

    @Override
    public List<PipType> getCategoryList() {
        // Type ids 1 and 2 are local to this class; the other double exposure category classes
        // reuse the same numbers.
        List<PipType> list = new ArrayList<>();
        list.add(new PipType(R.mipmap.dp1_nature, "NATURE", NATURE, 0));
        list.add(new PipType(R.mipmap.dp1_city, "CITY", CITY, 0));
        return list;
    }

    @Override
    public boolean onTypeSelected(Context context, PipType pipType) {
        return false;
    }

    @Override
    public int getTheme() {
        return R.style.DoubleExposure1Theme;
    }
}
