/*
 * Narrows the shared list base to lists whose track class is exactly MediaTrackImpl of the given
 * quality, leaving only the quality type open for the audio and video subclasses.
 */
package com.valsafen.android.internal.player.track.mediatrack.list;

import com.valsafen.android.api.player.track.mediatrack.quality.Quality;
import com.valsafen.android.internal.event.PlayerEventDispatcher;
import com.valsafen.android.internal.player.track.mediatrack.MediaTrackImpl;

public abstract class MediaTrackListImpl<Q extends Quality> extends InternalMediaTrackListImpl<Q, MediaTrackImpl<Q>> {

    public MediaTrackListImpl(PlayerEventDispatcher eventDispatcher) {
        super(eventDispatcher);
    }
}
