/*
 * Protobuf-lite builder that starts from the default AssetRequest instance.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of AssetRequest (what its NEW_BUILDER operation makes).
 */
public final class AssetRequestBuilder extends GeneratedMessageLite.Builder {
    public AssetRequestBuilder() {
        super(AssetRequest.defaultInstance());
    }
}
