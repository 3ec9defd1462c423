/*
 * Protobuf lite builder seeded with the default AssetCameraKitEvent instance, so unset fields keep
 * their defaults.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public final class AssetCameraKitEventBuilder extends GeneratedMessageLite.Builder {
  public AssetCameraKitEventBuilder() {
    super(AssetCameraKitEvent.getDefaultInstance());
  }

}
