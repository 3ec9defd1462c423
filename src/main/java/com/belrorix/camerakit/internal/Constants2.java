/*
 * Exposes one shared DefaultConfig instance, created once when the class loads.
 */
package com.belrorix.camerakit.internal;

public abstract class Constants2 {
  public static final DefaultConfig DEFAULTS = new DefaultConfig();
}
