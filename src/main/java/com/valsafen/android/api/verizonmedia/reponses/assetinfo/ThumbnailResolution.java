/*
 * Describes one thumbnail size: bh and bw are plain ints, width and height may be null, and prefix
 * is non-null.
 */
package com.valsafen.android.api.verizonmedia.reponses.assetinfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ThumbnailResolution {
    int getBh();

    int getBw();

    @Nullable
    Integer getWidth();

    @Nullable
    Integer getHeight();

    @NonNull
    String getPrefix();
}
