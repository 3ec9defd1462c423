package com.belrorix.camerakit.internal;

/**
 * A request for an action, such as opening the {@link MediaPicker}.
 */
public abstract class ActionRequest {
}
