package com.example.nordetix.myapplication;

/**
 * Settings of the filter module, handed to FilterModuleManager.init.
 */
public class FilterConfig {

    /** Folder that filtered photos are saved in. */
    String saveFolderPath;

    public FilterConfig setSaveFolderPath(String saveFolderPath) {
        this.saveFolderPath = saveFolderPath;
        return this;
    }
}
