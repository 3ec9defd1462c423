package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ProcessorAttacher;

public final class CameraSessionProvider implements Provider2 {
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
