package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of AssetCameraKitEvent (what its NEW_BUILDER operation makes).
 */
public final class AssetCameraKitEventBuilder extends GeneratedMessageLite.Builder {
    public AssetCameraKitEventBuilder() {
        super(AssetCameraKitEvent.getDefaultInstance());
    }
}
