package com.belrorix.camerakit.internal;

/**
 * The schedulers' configuration that a {@link SingleCpuExecutorFactory} is made with.
 */
public interface SchedulerConfiguration {
}
