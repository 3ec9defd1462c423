/*
 * Empty marker type; each subtype exposes one named BoundaryInfo.
 */
package com.valsafen.android.api.verizonmedia.reponses.assetinfo;

public interface Boundary {
}
