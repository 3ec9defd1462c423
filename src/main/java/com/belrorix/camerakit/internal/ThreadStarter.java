/*
 * Holds one PriorityRunnableThread and, when execute runs, passes it to the static
 * PriorityRunnableThread.startThread instead of calling a method on the thread itself.
 */
package com.belrorix.camerakit.internal;

/**
 * Starts a {@link PriorityRunnableThread} through its own start.
 */
public final class ThreadStarter {
    public final PriorityRunnableThread thread;

    public ThreadStarter(PriorityRunnableThread thread) {
        this.thread = thread;
    }

    public final void execute() {
        PriorityRunnableThread.startThread(this.thread);
    }
}
