/*
 * Runnable that marks a keepalive monitor DISCONNECTED and shuts down its transport with an
 * UNAVAILABLE status describing the keepalive failure.
 */
package com.belrorix.camerakit.internal;

public final class KeepaliveTask implements Runnable {
    public final KeepaliveMonitor connection;

    public KeepaliveTask(KeepaliveMonitor connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        KeepaliveMonitor monitor;
        boolean shouldShutdown;
        // The state is checked and set under the monitor's lock, so among racing runs only the
        // first one to see a non-DISCONNECTED state triggers shutdown.
        synchronized (this.connection) {
            monitor = this.connection;
            KeepaliveState current = monitor.state;
            KeepaliveState disconnected = KeepaliveState.DISCONNECTED;
            if (current != disconnected) {
                monitor.state = disconnected;
                shouldShutdown = true;
            } else {
                shouldShutdown = false;
            }
        }

        // shutdownNow runs after the lock is released.
        if (shouldShutdown) {
            monitor.pinger.transport.shutdownNow(ErrorInfo.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
        }
    }
}
