package com.belrorix.camerakit.internal;

/**
 * The mode the {@link MediaPicker} opens in.
 */
public interface PickerMode {
}
