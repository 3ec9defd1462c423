/*
 * Supplies a new CameraSession on every get(), built from the ProcessorAttacher that the wrapped
 * provider returns; the cast fails if that provider returns any other type.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ProcessorAttacher;
import javax.inject.Provider;

public final class CameraSessionProvider implements Provider {
  public final Provider provider;

  public CameraSessionProvider(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    ProcessorAttacher attacher = (ProcessorAttacher) provider.get();
    return new CameraSession(attacher);
  }
}
