package com.valsafen.android.api.event.track.mediatrack.video;

import com.valsafen.android.api.event.track.mediatrack.audio.QualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;

/**
 * Fired when the active quality of a video track changes.
 */
public interface ActiveQualityChangedEvent
        extends QualityChangedEvent<VideoQuality, ActiveQualityChangedEvent> {}
