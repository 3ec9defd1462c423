/*
 * Scheduler holder backed by a scheduler from SecondarySchedulerSource.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchedulerHolderTwo extends SchedulerHolder {

    public DefaultSchedulerHolderTwo() {
        super(SecondarySchedulerSource.create());
    }
}
