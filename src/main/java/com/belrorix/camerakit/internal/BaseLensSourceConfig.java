package com.belrorix.camerakit.internal;

/**
 * Shared base for lens source config messages.
 */
public abstract class BaseLensSourceConfig extends GeneratedMessageBase {
}
