/*
 * Base for diagnostics records; each subclass must report its own timestamp.
 */
package com.belrorix.camerakit.internal;

/**
 * A record kept among the session's diagnostics (a log line, the display, ...), stamped with when it was taken.
 */
public abstract class DiagnosticsRecord {
    public abstract long getTimestamp();
}
