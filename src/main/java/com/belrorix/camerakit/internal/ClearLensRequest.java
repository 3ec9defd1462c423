package com.belrorix.camerakit.internal;

/**
 * A request to clear the carousel's list of lenses (LensSelectionMapper).
 */
public final class ClearLensRequest extends BaseRequest {
}
