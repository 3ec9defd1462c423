/*
 * Compile-time constants for a release build with debugging off. The compiler copies them into the
 * classes that read them, so any edit needs those classes recompiled.
 */
package com.belrorix.camerakit.support.permissions;

public final class PermissionsBuildConfig {

  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.belrorix.camerakit.support.permissions";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 210142000;

  public static final String VERSION_NAME = "1.42.0";
}
