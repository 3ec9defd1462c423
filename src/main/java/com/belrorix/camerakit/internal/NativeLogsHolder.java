/*
 * Exposes a native log stream mapped into log entries, built once at construction.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class NativeLogsHolder implements LogSource {
    public final MappingObservable logs;

    public NativeLogsHolder(NativeLogStream nativeLogs) {
        Intrinsics.checkNotNullParameter(nativeLogs, "nativeLogs");
        // The mapping is set up once here, so every observe returns this same stream.
        this.logs = nativeLogs.mapLogs(new LogEntryMapper(this));
    }

    @Override
    public final Observable observe() {
        return this.logs;
    }
}
