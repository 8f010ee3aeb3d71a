package com.example.nordetix.library_mirror.layoutConfig;

/**
 * Named in the layout library's config; the library calls none of its members yet.
 */
public class PhotoShowIm {
}
