/*
 * Each builder starts from Circle's shared default instance, as the protobuf-lite Builder base
 * requires.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of Circle (what its NEW_BUILDER operation makes).
 */
public final class CircleBuilder extends GeneratedMessageLite.Builder {
  public CircleBuilder() {
    super(Circle.defaultInstance());
  }
}
