/*
 * A boundary whose single BoundaryInfo is read through getHalftime and is marked non-null.
 */
package com.valsafen.android.api.verizonmedia.reponses.assetinfo;

import androidx.annotation.NonNull;

public interface BoundaryHalftime extends Boundary {
    @NonNull
    BoundaryInfo getHalftime();
}
