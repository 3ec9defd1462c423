package com.belrorix.camerakit.internal;

/**
 * An event of a lens session (its start, its metrics, ...), which the session's observers tell apart by type.
 */
public interface Event {
}
