/*
 * Scheduler holder backed by a scheduler newly created by SchedulerSource.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchedulerHolder extends SchedulerHolder {

    public DefaultSchedulerHolder() {
        super(SchedulerSource.create());
    }
}
