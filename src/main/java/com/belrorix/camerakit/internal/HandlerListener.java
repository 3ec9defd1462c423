package com.belrorix.camerakit.internal;

/**
 * A listener that HandlerHolder keeps beside its handler.
 */
public interface HandlerListener {
}
