/*
 * Runnable that, when run, queues a PostTask carrying ErrorCodes.ERROR_INFO on the owner engine's
 * stats queue and then drains that queue.
 */
package com.belrorix.camerakit.internal;

public final class DispatchTask implements Runnable {
    public final PickResult owner;

    public DispatchTask(PickResult owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Engine engine = this.owner.engine;
        ChannelStats channelStats = engine.stats;
        PostTask task = new PostTask(engine, ErrorCodes.ERROR_INFO);
        channelStats.queue.add((Runnable) Checks.requireNonNull(task, "runnable is null"));
        // The drain runs after the add, so the task just queued is included in this pass.
        channelStats.drain();
    }
}
