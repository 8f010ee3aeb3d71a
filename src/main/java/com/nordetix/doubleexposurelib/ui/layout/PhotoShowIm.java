package com.nordetix.doubleexposurelib.ui.layout;

/**
 * Named in the layout library's config; the library calls none of its members yet.
 */
public class PhotoShowIm {
}
