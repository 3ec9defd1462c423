/*
 * Provider whose get casts its source to LensCoreModule and returns its provideCore() result on
 * every call.
 */
package com.belrorix.camerakit.internal;

public final class CoreProvider implements Provider2 {
  public final LensCoreSource source;

  @Override
  public final Object get() {
    return ((LensCoreModule) source).provideCore();
  }

  public CoreProvider(LensCoreSource source) {
    this.source = source;
  }

}
