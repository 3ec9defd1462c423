/*
 * Build constants for this module, matching the other modules' configs in every field except
 * APPLICATION_ID. Readers inline them at compile time.
 */
package com.belrorix.camerakit.support.widget.cameralayout;

public final class CameraLayoutBuildConfig {

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.belrorix.camerakit.support.widget.cameralayout";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 210142000;

  public static final String VERSION_NAME = "1.42.0";
}
