package com.belrorix.camerakit.internal;

/**
 * A request to keep the selected lens in the carousel's list (LensSelectionMapper).
 */
public final class SelectLensRequest extends BaseRequest {
}
