/*
 * Mapper from a StatusEvent to a Boolean that is true only for TargetStatusEvent instances.
 */
package com.belrorix.camerakit.internal;

public final class InstanceOfFilter implements Mapper {

    public static final InstanceOfFilter INSTANCE = new InstanceOfFilter();

    @Override
    public final Object apply(Object o) {
        StatusEvent event = (StatusEvent) o;
        return event instanceof TargetStatusEvent;
    }

}
