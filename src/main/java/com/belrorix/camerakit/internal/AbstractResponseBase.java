package com.belrorix.camerakit.internal;

/**
 * Common base for response messages.
 */
public abstract class AbstractResponseBase extends GeneratedMessageBase {
}
