/*
 * Holds no members; the private constructor blocks creating instances elsewhere.
 */
package com.belrorix.camerakit.support.permissions;

public final class PermissionsUtils {

  private PermissionsUtils() {
  }
}
