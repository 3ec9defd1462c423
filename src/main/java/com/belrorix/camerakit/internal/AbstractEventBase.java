package com.belrorix.camerakit.internal;

/**
 * Common base for event messages.
 */
public abstract class AbstractEventBase extends GeneratedMessageBase {
}
