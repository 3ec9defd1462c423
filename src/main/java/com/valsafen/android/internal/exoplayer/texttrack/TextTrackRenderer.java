/*
 * Base for text track renderers, keeping the TextTrackImpl each renderer draws so subclasses can
 * read its type, mode and event dispatcher.
 */
package com.valsafen.android.internal.exoplayer.texttrack;

import com.valsafen.android.internal.player.track.texttrack.TextTrackImpl;

public abstract class TextTrackRenderer implements TextTrackRendererInterface {
    protected final TextTrackImpl track;

    public TextTrackRenderer(TextTrackImpl track) {
        this.track = track;
    }
}
