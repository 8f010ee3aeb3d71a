package com.nordetix.layoutlib.bean;

/**
 * One category on the category screen: its icon, its name and its type id.
 */
public class PipType {

    private final int imageRes;
    private final String name;
    private final int typeId;
    private final int flag;

    public PipType(int imageRes, String name, int typeId, int flag) {
        this.imageRes = imageRes;
        this.name = name;
        this.typeId = typeId;
        this.flag = flag;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getName() {
        return name;
    }
}
