/*
 * Holds a module's settings for the layout library: its screen class names, an analytics event
 * name and a download page type. A module fills a Builder through chained setters, calls build to
 * copy the values into final fields, and passes the result to LAYOUT.init. A setter that is never
 * called leaves its name null or its number zero.
 */
package com.nordetix.layoutlib.manager;

import android.content.Context;

/**
 * What a module hands the layout library: the class names of its screens and the analytics event
 * name. Built once through Builder and then read only.
 */
public class LayoutConfig {

    private final String categoryClassName;
    private final String mianClassName;
    private final String downloadClassName;
    private final String photoShowClassName;
    private final String eventName;
    private final int downloadPageType;

    /**
     * Copies every Builder field, so later changes to the Builder do not reach a config that is
     * already built.
     */
    private LayoutConfig(Builder builder) {
        categoryClassName = builder.categoryClassName;
        mianClassName = builder.mianClassName;
        downloadClassName = builder.downloadClassName;
        photoShowClassName = builder.photoShowClassName;
        eventName = builder.eventName;
        downloadPageType = builder.downloadPageType;
    }

    /**
     * The category screen loads this class by name; it is null if the Builder never set it.
     */
    public String getCategoryClassName() {
        return categoryClassName;
    }

    public String getEventName() {
        return eventName;
    }

    public static class Builder {

        private String categoryClassName;
        private String mianClassName;
        private String downloadClassName;
        private String photoShowClassName;
        private String eventName;
        private int downloadPageType;

        /**
         * The context argument is not kept.
         */
        public Builder(Context context) {
        }

        public Builder categoryClassName(String categoryClassName) {
            this.categoryClassName = categoryClassName;
            return this;
        }

        public Builder mianClassName(String mianClassName) {
            this.mianClassName = mianClassName;
            return this;
        }

        public Builder downloadClassName(String downloadClassName) {
            this.downloadClassName = downloadClassName;
            return this;
        }

        public Builder photoShowClassName(String photoShowClassName) {
            this.photoShowClassName = photoShowClassName;
            return this;
        }

        public Builder eventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder downloadPageType(int downloadPageType) {
            this.downloadPageType = downloadPageType;
            return this;
        }

        /**
         * Each call makes a new config, so one Builder can produce several.
         */
        public LayoutConfig build() {
            return new LayoutConfig(this);
        }
    }
}
