package com.belrorix.camerakit.internal;

public final class ConsumerAdapter implements Consumer2 {
  public final CameraLifecycle handler;

  @Override
  public final void accept(Object p0) {
    FrameRegion region = (FrameRegion) p0;
    Preconditions2.checkNotNullParameter(region, "p0");
    this.handler.handle(region);
  }

  public ConsumerAdapter(CameraLifecycle handler) {
    this.handler = handler;
  }

}
