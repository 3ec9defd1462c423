package com.belrorix.camerakit.internal;

public final class SubscriptionObserver extends ResolverListener {
    public final NameResolverImpl resolver;
    public final ResolverHelper sourceObserver;
    public final ChannelImpl parent;

    public SubscriptionObserver(ChannelImpl channel, ResolverHelper resolverHelper, ResolverArgs resolverInput) {
        this.parent = channel;
        this.sourceObserver = resolverHelper;
        this.resolver = (NameResolverImpl) Checks.checkNotNull(resolverInput, "resolver");
    }

    @Override
    public final void onResult(ResolutionResult result) {
        ChannelStats stats = this.parent.syncContext;
        ResultTask resultTask = new ResultTask(this, result);
        stats.queue.add((Runnable) Checks.checkNotNull(resultTask, "runnable is null"));
        stats.drain();
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        if (!errorInfo.isOk()) {
            ChannelStats stats = this.parent.syncContext;
            ErrorTask errorTask = new ErrorTask(this, errorInfo);
            stats.queue.add((Runnable) Checks.checkNotNull(errorTask, "runnable is null"));
            stats.drain();
            return;
        }
        throw new IllegalArgumentException("the error status must not be OK");
    }
}
