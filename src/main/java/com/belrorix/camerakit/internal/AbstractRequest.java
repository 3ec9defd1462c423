package com.belrorix.camerakit.internal;

/**
 * Adds nothing to GeneratedMessageBase.
 */
public abstract class AbstractRequest extends GeneratedMessageBase {
}
