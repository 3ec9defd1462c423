/*
 * Each builder starts from ConnectivityMessage's shared default instance, so every field begins at
 * its default.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of ConnectivityMessage (what its NEW_BUILDER operation makes).
 */
public final class ConnectivityBuilder extends GeneratedMessageLite.Builder {
  public ConnectivityBuilder() {
    super(ConnectivityMessage.getDefaultInstance());
  }
}
