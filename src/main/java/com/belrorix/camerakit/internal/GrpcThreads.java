/*
 * Builds thread factories with Guava's ThreadFactoryBuilder.
 */
package com.belrorix.camerakit.internal;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factories for the RPC client's own pools.
 */
public abstract class GrpcThreads {
    /**
     * Daemon threads named by the format ({@code %d} is the thread's number).
     */
    public static ThreadFactory namedThreadFactory(String nameFormat) {
        // Daemon threads do not keep the JVM alive; a format like pool-%d names them pool-0,
        // pool-1 and onward.
        return new ThreadFactoryBuilder().setDaemon(true).setNameFormat(nameFormat).build();
    }
}
