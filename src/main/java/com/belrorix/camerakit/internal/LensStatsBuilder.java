/*
 * Builds LensStats messages, starting from the message's default instance so every unset field
 * keeps its default value.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of LensStats (what its NEW_BUILDER operation makes).
 */
public final class LensStatsBuilder extends GeneratedMessageLite.Builder {
    public LensStatsBuilder() {
        super(LensStats.getDefaultInstance());
    }
}
