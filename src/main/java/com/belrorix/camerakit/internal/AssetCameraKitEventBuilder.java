package com.belrorix.camerakit.internal;

public final class AssetCameraKitEventBuilder extends SessionBase2 {
  public AssetCameraKitEventBuilder() {
    super(AssetCameraKitEvent.getDefaultInstance());
  }

}
