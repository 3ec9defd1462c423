/*
 * Wraps another ThreadFactory and can rename the threads it creates and set their daemon flag.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final String nameFormat;
    public final AtomicLong threadCount;
    public final Boolean daemon;

    public NamedThreadFactory(
            ThreadFactory delegate,
            String nameFormat,
            AtomicLong threadCount,
            Boolean daemon
    ) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.threadCount = threadCount;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        if (nameFormat != null) {
            // The format is applied in Locale.ROOT with the counter read and then advanced, so
            // "cam-%d" names threads cam-0, cam-1 and so on.
            thread.setName(String.format(Locale.ROOT, nameFormat, threadCount.getAndIncrement()));
        }
        // A null daemon value keeps whatever flag the delegate set.
        if (daemon != null) {
            thread.setDaemon(daemon);
        }
        return thread;
    }
}
