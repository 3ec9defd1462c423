/*
 * Callbacks from OmidImpl: one for each added obstruction, and one when all obstructions are
 * cleared at once.
 */
package com.valsafen.android.internal.omid;

import com.valsafen.android.api.ads.OmidFriendlyObstruction;

/**
 * Told of the friendly obstructions that the app adds to, or removes from, Open Measurement.
 */
public interface OmidListener {
    void onFriendlyObstructionAdded(OmidFriendlyObstruction friendlyObstruction);

    void onFriendlyObstructionsRemoved();
}
