/*
 * Tracker that runs work through a TaskSource, using hooks from a HookRegistry. prepare first
 * builds a prehook factory for the input, blocking until it is ready, and then passes the input
 * and the factory as a ValuePair to source.process. execute defers the actual run to a
 * TaskExecution built from the scheduler, source, callbacks and hooks. results streams the
 * source's results through DelayedResults.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ExecutionTask implements Tracker {
    public final TaskSource source;
    public final HookRegistry hooks;
    public final AssetScheduler assetScheduler;

    public ExecutionTask(TaskSource source, AssetScheduler assetScheduler, HookRegistry hooks) {
        this.source = source;
        this.assetScheduler = assetScheduler;
        this.hooks = hooks;
    }

    @Override
    public final Object prepare(Object input) {
        ValueBase valueBase = (ValueBase) input;
        Reloadable reloadable;
        // Only CompositeValue and SingleValue carry a reloadable; any other input gets null, which
        // leads to an empty prehook set.
        if (valueBase instanceof CompositeValue) {
            reloadable = ((CompositeValue) valueBase).reloadable();
        } else if (valueBase instanceof SingleValue) {
            reloadable = ((SingleValue) valueBase).reloadable;
        } else {
            reloadable = null;
        }
        // A HookableLens has its prehooks loaded and expanded, and every other case starts from
        // EmptySet. Both paths then go through PrehookFactoryMapper, so source.process always
        // receives a factory, even when there are no hooks.
        AsyncResult prehooks = (reloadable instanceof HookableLens
                ? AsyncResult.fromCallable(new PrehookLoader(this.hooks, (HookableLens) reloadable))
                        .flatMap(new PrehookExpander(this.hooks, (HookableLens) reloadable))
                : AsyncResult.just(EmptySet.INSTANCE)).map(new PrehookFactoryMapper(this.hooks));
        // Blocks the calling thread until the prehook chain yields its value.
        BlockingResultObserver observer = new BlockingResultObserver();
        prehooks.subscribe(observer);
        Object prehookFactory = observer.blockingGet();
        Preconditions2.checkExpressionNotNull(prehookFactory, "prehookFactory(input).blockingGet()");
        return this.source.process(new ValuePair(input, prehookFactory));
    }

    @Override
    public final AsyncResult execute(Object input, Supplier onStarted, AssetCallback onFinished) {
        Preconditions2.checkParameterNotNull(onStarted, "onStarted");
        Preconditions2.checkParameterNotNull(onFinished, "onFinished");
        return AsyncResult.create(new TaskExecution(this.assetScheduler, input, this.source, onStarted, onFinished, this.hooks));
    }

    @Override
    public final Object prepareInput(TaskInput input) {
        // Delegates to prepare, so every TaskInput must also be a ValueBase or the cast throws
        // ClassCastException.
        return prepare(input);
    }

    @Override
    public final Observable results(long delay, TimeUnit timeUnit) {
        Preconditions2.checkParameterNotNull(timeUnit, "timeUnit");
        TaskSource source = this.source;
        // The delay and unit reach DelayedResults, which flatMap applies to each item from
        // SourceResults.
        return Observable.defer(new SourceResults(source)).flatMap(new DelayedResults(delay, timeUnit, source));
    }
}
