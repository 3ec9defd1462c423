package com.valsafen.android.api.event.track.mediatrack.video;

import com.valsafen.android.api.event.track.mediatrack.AbstractTargetQualityChangedEvent;
import com.valsafen.android.api.player.track.mediatrack.quality.VideoQuality;

/**
 * Fired when the target qualities of a video track change.
 */
public interface TargetQualityChangedEvent
        extends AbstractTargetQualityChangedEvent<VideoQuality> {}
