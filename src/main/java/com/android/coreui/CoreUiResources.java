/*
 * Declares no fields or methods, and its private constructor blocks instantiation.
 */
package com.android.coreui;

public final class CoreUiResources {

  private CoreUiResources() {
  }
}
