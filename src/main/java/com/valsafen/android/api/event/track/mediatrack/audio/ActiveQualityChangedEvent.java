package com.valsafen.android.api.event.track.mediatrack.audio;

import com.valsafen.android.api.player.track.mediatrack.quality.AudioQuality;

/**
 * Fired when the active quality of an audio track changes.
 */
public interface ActiveQualityChangedEvent
        extends QualityChangedEvent<AudioQuality, ActiveQualityChangedEvent> {}
