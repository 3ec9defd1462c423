/*
 * Builds RemoteApiSpecsMessage messages, starting from the message's default instance so every
 * unset field keeps its default.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of RemoteApiSpecsMessage (what its NEW_BUILDER operation makes).
 */
public final class RemoteApiSpecsBuilder extends GeneratedMessageLite.Builder {
    public RemoteApiSpecsBuilder() {
        super(RemoteApiSpecsMessage.getDefaultInstance());
    }
}
