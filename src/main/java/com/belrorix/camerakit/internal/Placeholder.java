/*
 * Final class with only an empty public constructor and no state.
 */
package com.belrorix.camerakit.internal;

public final class Placeholder {
  public Placeholder() {

  }

}
