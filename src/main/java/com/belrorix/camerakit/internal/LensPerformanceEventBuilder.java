/*
 * Starts from LensPerformanceEvent's default instance, so every field begins at its default.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of LensPerformanceEvent (what its NEW_BUILDER operation makes).
 */
public final class LensPerformanceEventBuilder extends GeneratedMessageLite.Builder {
    public LensPerformanceEventBuilder() {
        super(LensPerformanceEvent.getDefaultInstance());
    }
}
