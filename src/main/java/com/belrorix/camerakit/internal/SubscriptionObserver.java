/*
 * Name-resolver listener that hands each resolution result or error to the channel's
 * synchronisation context as a task, so results are processed one at a time in queue order there.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Status;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionObserver extends ResolverListener {
    public final NameResolverImpl resolver;
    public final ResolverHelper sourceObserver;
    public final ChannelImpl parent;

    public SubscriptionObserver(ChannelImpl channel, ResolverHelper resolverHelper, ResolverArgs resolverInput) {
        this.parent = channel;
        this.sourceObserver = resolverHelper;
        // Fails at construction when the resolver argument is null.
        this.resolver = (NameResolverImpl) Intrinsics.checkNotNull(resolverInput, "resolver");
    }

    @Override
    public final void onResult(ResolutionResult result) {
        ChannelStats stats = this.parent.syncContext;
        ResultTask resultTask = new ResultTask(this, result);
        // The task is queued and the queue drained right away, so it runs now or after the tasks
        // already waiting.
        stats.queue.add((Runnable) Intrinsics.checkNotNull(resultTask, "runnable is null"));
        stats.drain();
    }

    @Override
    public final void onError(Status errorInfo) {
        // Only a non-OK status is accepted; an OK status throws IllegalArgumentException without
        // queuing anything.
        if (!errorInfo.isOk()) {
            ChannelStats stats = this.parent.syncContext;
            ErrorTask errorTask = new ErrorTask(this, errorInfo);
            stats.queue.add((Runnable) Intrinsics.checkNotNull(errorTask, "runnable is null"));
            stats.drain();
            return;
        }
        throw new IllegalArgumentException("the error status must not be OK");
    }
}
