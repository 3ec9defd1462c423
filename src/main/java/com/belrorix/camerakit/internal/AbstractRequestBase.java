package com.belrorix.camerakit.internal;

/**
 * Common base for request messages.
 */
public abstract class AbstractRequestBase extends GeneratedMessageBase {
}
