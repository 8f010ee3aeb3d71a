/*
 * Supplies the layout library with picture-in-picture categories, each pairing a mipmap icon, a
 * name and a numeric id, plus a style resource for the theme; the selection hook does no work of
 * its own.
 */
package com.nordetix.photopiplib.pipconfig;

import android.content.Context;

import com.nordetix.layoutlib.bean.PipType;
import com.nordetix.layoutlib.libinterface.CategoryInterface;
import com.nordetix.photopiplib.R;

import java.util.ArrayList;
import java.util.List;

public class PIPCategoryImpl implements CategoryInterface {

    /**
     * Numeric ids passed as the third argument of each PipType built in getList.
     */
    private final int RAINDROP = 9;//雨滴
    private final int THANKSGIVING = 8;//感恩节
    private final int HALLOWEEN = 7;//鬼节
    private final int MAGAZINE = 6;
    private final int GLASS = 5;
    private final int SCENE = 4;
    private final int SHAPE = 3;
    private final int LOVE = 2;

    /**
     * Builds a new list on each call, in the order raindrop, magazine, glass, scene, shape, love,
     * so a caller changing it affects no later result.
     */
    private ArrayList<PipType> getList() {
        ArrayList<PipType> list = new ArrayList<>();
        list.add(new PipType(R.mipmap.raindrop, "RAINDROP", RAINDROP, 0));
        list.add(new PipType(R.mipmap.pip_type_magazine, "MAGAZINE", MAGAZINE, 0));
        list.add(new PipType(R.mipmap.pip_type_glass, "GLASS", GLASS, 0));
        list.add(new PipType(R.mipmap.pip_type_scenes, "SCENE", SCENE, 0));
        list.add(new PipType(R.mipmap.pip_type_shape, "SHAPE", SHAPE, 0));
        list.add(new PipType(R.mipmap.pip_type_love, "LOVE", LOVE,0));
        return list;
    }


    @Override
    public List<PipType> getCategoryList() {
        return getList();
    }

    @Override
    public boolean onTypeSelected(Context context, PipType pipType) {
        // Returns false for every type, without using the context.
        return false;
    }

    @Override
    public int getTheme() {
        return R.style.PIPAllImplTheme;
    }
}
