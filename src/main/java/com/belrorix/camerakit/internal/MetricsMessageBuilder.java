/*
 * Builds MetricsMessage messages, starting from the message's default instance so every unset
 * field keeps its default.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of MetricsMessage (what its NEW_BUILDER operation makes).
 */
public final class MetricsMessageBuilder extends GeneratedMessageLite.Builder {
    public MetricsMessageBuilder() {
        super(MetricsMessage.defaultInstance());
    }
}
