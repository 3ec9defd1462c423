/*
 * Stream listener that queues callbacks until drain() runs them in arrival order, then switches to
 * passing them directly. Before that, every callback is wrapped in a Runnable and stored in
 * pending; afterwards enqueue runs each one at once.
 */
package com.belrorix.camerakit.internal;

import io.grpc.Status;
import java.util.ArrayList;
import java.util.List;

public final class ThreadSafeObserver implements StreamListener {

    public final StreamListener downstream;
    public volatile boolean terminated;
    public List pending;

    public ThreadSafeObserver(StreamListener downstream)
    {
        this.pending = new ArrayList<>();
        this.downstream = downstream;
    }

    @Override
    public void onReady() {
        if (this.terminated) {
            this.downstream.onReady();
            return;
        }
        this.enqueue(new PendingReady(this));
    }

    @Override
    public void onSubscribe(Status error, CallProgress dependencies, CallMetadata disposable) {
        this.enqueue(new PendingSubscribe(this, error, dependencies, disposable));
    }

    @Override
    public void onHeaders(CallMetadata disposable) {
        this.enqueue(new PendingHeaders(this, disposable));
    }

    @Override
    public void onMessages(MessageProducer producer) {
        if (this.terminated) {
            this.downstream.onMessages(producer);
            return;
        }
        this.enqueue(new RunnableTask(this, producer));
    }

    public final void enqueue(Runnable runnable) {
        synchronized (this) {
            // The check and the add share the lock with drain's final step, so a callback that
            // arrives while drain finishes is either queued and run by drain or run here, never
            // lost.
            if (!this.terminated) {
                this.pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    public final void drain() {
        // drain may run only once, because it ends by setting pending to null.
        assert !this.terminated;
        List next = new ArrayList();
        while (true) {
            List current;
            synchronized (this) {
                if (this.pending.isEmpty()) {
                    this.pending = null;
                    this.terminated = true;
                    return;
                }
                current = this.pending;
                // Runnables queued while this batch runs go into the swapped-in list and are
                // handled in the next round; the cleared list is then reused as the next buffer.
                pending = next;
            }
            for (Runnable runnable : (List<Runnable>) current) {
                runnable.run();
            }
            current.clear();
            next = current;
        }
    }
}
