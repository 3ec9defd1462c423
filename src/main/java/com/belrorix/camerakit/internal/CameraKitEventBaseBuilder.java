/*
 * Every builder starts from the shared default message, as the protobuf-lite Builder base expects.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of CameraKitEventBase (what its NEW_BUILDER operation makes).
 */
public final class CameraKitEventBaseBuilder extends GeneratedMessageLite.Builder {
    public CameraKitEventBaseBuilder() {
        super(CameraKitEventBase.getDefaultInstance());
    }
}
