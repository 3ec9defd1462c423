/*
 * call returns the request as pending, before any answer arrives.
 */
package com.belrorix.camerakit.internal;

/**
 * Makes a pending request.
 */
public interface RequestCallable {
    PendingRequest call();
}
