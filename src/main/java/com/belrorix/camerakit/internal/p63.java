package com.belrorix.camerakit.internal;

/**
 * A task that a {@link TaskEntry} holds.
 */
public interface p63 {
}
