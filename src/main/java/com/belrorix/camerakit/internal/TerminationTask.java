/*
 * Runnable run when a subchannel wrapper terminates. It logs the event, removes the wrapper from
 * the manager's subchannels and pending list, and then asks ChannelManager whether to shut down.
 */
package com.belrorix.camerakit.internal;

public final class TerminationTask implements Runnable {
    public final SubchannelWrapper target;

    public TerminationTask(final SubchannelWrapper target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.logger.log(LogSeverity.INFO, "Terminated");
        final SubchannelWrapper target = this.target;
        final ChildHolder parent = target.parent;
        parent.owner.manager.subchannels.remove(target);
        ListUtils.remove(parent.owner.manager.pending.list, target);
        // Runs after both removals so the shutdown check no longer counts this wrapper.
        ChannelManager.maybeShutdown(parent.owner.manager);
    }
}
