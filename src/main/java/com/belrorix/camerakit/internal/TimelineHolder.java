/*
 * Pairs an opaque uid object with a media3 Timeline, both read through getters.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.Timeline;

/**
 * A child of a ConcatenatedTimeline: its uid and its timeline.
 */
public interface TimelineHolder {
    Object getUid();

    Timeline getTimeline();
}
