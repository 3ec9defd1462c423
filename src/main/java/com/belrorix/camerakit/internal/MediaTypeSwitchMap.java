/*
 * Builds a static table from MediaFilter runtime ordinals to fixed case numbers 1 through 6 in the
 * order listed, leaving 0 for constants missing at runtime.
 */
package com.belrorix.camerakit.internal;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MediaFilter;

    static {
        // The table is filled in a local array and assigned to the static field only after every
        // entry has been attempted.
        int[] ordinals = new int[MediaFilter.values().length];
        // Each try catches NoSuchFieldError, so a missing constant skips just its own entry.
        try {
            ordinals[MediaFilter.IMAGES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaFilter.IMAGES_WITH_FACES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaFilter.IMAGES_WITH_MULTIPLE_FACES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaFilter.IMAGES_WITH_FACES_AND_VIDEOS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaFilter.VIDEOS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaFilter.ALL_MEDIAS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$MediaFilter = ordinals;
    }
}
