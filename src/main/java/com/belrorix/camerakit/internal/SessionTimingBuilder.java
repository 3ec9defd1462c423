/*
 * Builds SessionTiming messages, starting from the message's default instance so every unset field
 * keeps its default.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of SessionTiming (what its NEW_BUILDER operation makes).
 */
public final class SessionTimingBuilder extends GeneratedMessageLite.Builder {
    public SessionTimingBuilder() {
        super(SessionTiming.getDefaultInstance());
    }
}
