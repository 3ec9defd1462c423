/*
 * Package-private contract for renderers: react to a track's mode change and tear rendering down.
 */
package com.valsafen.android.internal.exoplayer.texttrack;

interface TextTrackRendererInterface {
    void handleTrackModeChange();

    void destroy();
}
