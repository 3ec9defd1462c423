package com.belrorix.camerakit.internal;

/**
 * Shared base for lens item messages.
 */
public abstract class AbstractLensItemBase extends GeneratedMessageBase {
}
