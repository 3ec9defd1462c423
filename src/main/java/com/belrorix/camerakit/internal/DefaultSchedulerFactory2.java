package com.belrorix.camerakit.internal;

/**
 * Factory that ignores its Observable and always returns the shared ImmediateScheduler, with build
 * returning EmptyBuild.
 */
public final class DefaultSchedulerFactory2 implements SchedulerFactory {
    @Override
    public Scheduler create(Observable observable) {
        return ImmediateScheduler.INSTANCE;
    }

    @Override
    public Object build() {
        return EmptyBuild.INSTANCE;
    }
}
