/*
 * Supplies defaults through DefaultsSource from one shared instance: the factory from
 * FactoryDefaults.get(), the scheduler from SchedulerDefaults.SCHEDULER.
 */
package com.belrorix.camerakit.internal;

public final class DefaultProviders implements DefaultsSource {

    public static final DefaultProviders  INSTANCE = new DefaultProviders();

    @Override
    public final Consumer2 getDefaultFactory() {
        return FactoryDefaults.get();
    }

    @Override
    public final TaskScheduler getDefaultScheduler() {
        return SchedulerDefaults.SCHEDULER;
    }
}
