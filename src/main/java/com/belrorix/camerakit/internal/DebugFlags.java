/*
 * Holds one static ENABLED flag, which the static initializer sets to false.
 */
package com.belrorix.camerakit.internal;

public abstract class DebugFlags {
  public static final boolean ENABLED;

  static {
    ENABLED = false;
  }

}
