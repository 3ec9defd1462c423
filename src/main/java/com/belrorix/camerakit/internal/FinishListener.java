package com.belrorix.camerakit.internal;

/**
 * Callback type used for finish notifications.
 */
public interface FinishListener extends AssetCallback {
}
