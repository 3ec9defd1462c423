/*
 * Runnable that removes one captured listener from a registry's listeners collection at the moment
 * it runs, not when it is built.
 */
package com.belrorix.camerakit.internal;

public final class RemoveListenerTask implements Runnable {
    public final ListenerRegistry registry;
    public final Listener listener;

    public RemoveListenerTask(ListenerRegistry registry, Listener listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.registry.listeners.remove(this.listener);
    }
}
