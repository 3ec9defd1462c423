/*
 * Shared-resource factory. create builds a cached thread pool whose threads are named from
 * "grpc-default-executor-%d", and release shuts that pool down.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GrpcDefaultExecutorFactory implements SharedResource {
    public GrpcDefaultExecutorFactory() {
    }

    /**
     * shutdown lets submitted tasks finish but accepts no new ones. The released object must be an
     * ExecutorService.
     */
    @Override
    public final void release(Object executor) {
        ((ExecutorService) ((Executor) executor)).shutdown();
    }

    @Override
    public final String toString() {
        return "grpc-default-executor";
    }

    @Override
    public final Object create() {
        return Executors.newCachedThreadPool(GrpcThreads.namedThreadFactory("grpc-default-executor-%d"));
    }
}
