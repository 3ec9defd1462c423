/*
 * Helper handed to one child balancer. Most calls pass straight through to the parent's own
 * helper, while state reports from the child are stored on its SubchannelOwner and, when allowed,
 * rolled up into the parent's overall state.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ForwardingHelper extends ChannelHelper {
    public final SubchannelOwner owner;

    public ForwardingHelper(SubchannelOwner subchannelOwner) {
        super();
        this.owner = subchannelOwner;
    }

    @Override
    public final PickResult pickSubchannel(PickArgs pickArgs) {
        return getDelegate().pickSubchannel(pickArgs);
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return getDelegate().getScheduledExecutor();
    }

    @Override
    public final void updateState(ConnectivityState connectivityState, ConnectivityPicker connectivityPicker) {
        SubchannelOwner subchannelOwner = this.owner;
        // Reports from a child that is no longer registered under its key in the parent's children
        // map are dropped without effect.
        if (subchannelOwner.parent.children.containsKey(subchannelOwner.key)) {
            SubchannelOwner subchannelOwner2 = this.owner;
            subchannelOwner2.state = connectivityState;
            subchannelOwner2.picker = connectivityPicker;
            // While the parent is in the middle of an update, the new state and picker are only
            // recorded; this call then makes no reconnect request and no overall recomputation.
            if (!subchannelOwner2.parent.updating) {
                // An IDLE child is told to connect again at once, before the parent recomputes its
                // combined state.
                if (connectivityState == ConnectivityState.IDLE) {
                    subchannelOwner2.balancer.requestConnection();
                }
                this.owner.parent.updateOverallState();
            }
        }
    }

    @Override
    public final ChannelStats getStats() {
        return getDelegate().getStats();
    }

    @Override
    public final void requestConnection() {
        getDelegate().requestConnection();
    }

    public final ChannelHelper getDelegate() {
        // Read on each call rather than cached, so it reflects whatever helper the parent holds at
        // that moment.
        return this.owner.parent.helper;
    }

    @Override
    public final String toString() {
        return new FieldStringBuilder(ForwardingHelper.class.getSimpleName()).add(getDelegate(), "delegate").toString();
    }
}
