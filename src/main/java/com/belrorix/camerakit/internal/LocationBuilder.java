/*
 * Builds LocationMessage messages, starting from the message's default instance so every unset
 * field keeps its default value.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of LocationMessage (what its NEW_BUILDER operation makes).
 */
public final class LocationBuilder extends GeneratedMessageLite.Builder {
  public LocationBuilder() {
    super(LocationMessage.getDefaultInstance());
  }
}
