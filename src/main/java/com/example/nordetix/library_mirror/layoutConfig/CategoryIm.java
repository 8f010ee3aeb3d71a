/*
 * Gives the layout library's category screen two mirror categories and the style that screen is
 * themed with. The screen builds this class by name through its public no-argument constructor. It
 * reads getTheme before it inflates anything, then shows getCategoryList in list order, with a tap
 * reaching onTypeSelected.
 */
package com.example.nordetix.library_mirror.layoutConfig;

import android.content.Context;

import com.example.nordetix.library_mirror.R;
import com.nordetix.layoutlib.bean.PipType;
import com.nordetix.layoutlib.libinterface.CategoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the mirror category list and theme to the layout library through CategoryInterface.
 */
public class CategoryIm implements CategoryInterface {

    private final int TWO_MIRROR = 2;
    private final int FOUR_MIRROR = 4;

    @Override
    public List<PipType> getCategoryList() {
        // A fresh list on each call; the screen shows the entries top to bottom in this order.
        List<PipType> list = new ArrayList<>();
        list.add(new PipType(R.mipmap.mirror_two, "TWO MIRROR", TWO_MIRROR, 0));
        list.add(new PipType(R.mipmap.mirror_four, "FOUR MIRROR", FOUR_MIRROR, 0));
        return list;
    }

    @Override
    public boolean onTypeSelected(Context context, PipType pipType) {
        return false;
    }

    @Override
    public int getTheme() {
        return R.style.MirrorCategoryTheme;
    }
}
