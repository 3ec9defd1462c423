package com.belrorix.camerakit.internal;

/**
 * A callback that takes one argument.
 */
public interface ArgClosure {
}
