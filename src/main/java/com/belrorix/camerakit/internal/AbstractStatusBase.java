package com.belrorix.camerakit.internal;

/**
 * Common base for status messages.
 */
public abstract class AbstractStatusBase extends GeneratedMessageBase {
}
