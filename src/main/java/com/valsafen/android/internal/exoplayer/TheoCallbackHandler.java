/*
 * Declares one callback for when sample streams have been initialised.
 */
package com.valsafen.android.internal.exoplayer;

public interface TheoCallbackHandler {
    void onSampleStreamsInitialised();
}
