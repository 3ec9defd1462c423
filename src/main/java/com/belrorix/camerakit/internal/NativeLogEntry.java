/*
 * Immutable value that holds a native log line's timestamp, level and message. Its equality and
 * hashing are based on these three fields, and it has a readable toString.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class NativeLogEntry {
    public final long timestamp;
    public final LogLevel level;
    public final String message;

    public NativeLogEntry(long ts, LogLevel level, String message) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(message, "message");
        this.timestamp = ts;
        this.level = level;
        this.message = message;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NativeLog(timestamp=");
        sb.append(timestamp);
        sb.append(", level=");
        sb.append(level);
        sb.append(", message=");
        return fj5.a(sb, message, ')');
    }

    @Override
    public final int hashCode() {
        // The hash is (hash(timestamp) * 31 + hash(level)) * 31 + hash(message), built from the
        // same fields that equals compares.
        return this.message.hashCode() + ((this.level.hashCode() + (Long.hashCode(this.timestamp) * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the timestamp and message must match, and
        // the level must be the same reference.
        if (this != obj) {
            if (!(obj instanceof NativeLogEntry)) {
                return false;
            }
            NativeLogEntry nativeLogEntry = (NativeLogEntry) obj;
            if (this.timestamp != nativeLogEntry.timestamp) {
                return false;
            }
            if (this.level != nativeLogEntry.level) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, nativeLogEntry.message)) {
                return false;
            }
        }
        return true;
    }
}
