/*
 * Holds one custom permission name string as a nested constant.
 */
package com.nordetix.legos;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE =
                "photo.pip.camera.permission.C2D_MESSAGE";
    }
}
