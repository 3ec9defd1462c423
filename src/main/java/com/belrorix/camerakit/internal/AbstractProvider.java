package com.belrorix.camerakit.internal;

/**
 * Adds nothing to GeneratedMessageBase.
 */
public abstract class AbstractProvider extends GeneratedMessageBase {
}
