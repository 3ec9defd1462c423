/*
 * Carries one immutable log entry; its getTimestamp override returns the timestamp given at
 * construction, unchanged.
 */
package com.belrorix.camerakit.internal;

/**
 * A log line kept among the diagnostics: its level, tag, message and when it was written.
 */
public final class LogRecord extends DiagnosticsRecord {
    public final LogLevel level;
    public final String tag;
    public final String message;
    public final long timestamp;

    public LogRecord(LogLevel level, String tag, String message, long timestamp) {
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.timestamp = timestamp;
    }

    /**
     * Satisfies DiagnosticsRecord with the stored value, in whatever unit the caller passed in.
     */
    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
