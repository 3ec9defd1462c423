/*
 * A boundary whose single BoundaryInfo is read through getC3 and is marked non-null.
 */
package com.valsafen.android.api.verizonmedia.reponses.assetinfo;

import androidx.annotation.NonNull;

public interface BoundaryC3 extends Boundary {
    @NonNull
    BoundaryInfo getC3();
}
