/*
 * Relays one downstream's signals from an upstream Subscription while tracking its share of a bd3
 * connection owned by ky3. The inherited AtomicBoolean is a done flag: whichever of cancel, error
 * or completion sets it first does the connection bookkeeping, exactly once. On cancel,
 * connection.c is decremented under the parent's lock. When it reaches zero with d set, the code
 * either calls M at once (when parent.c is 0) or stores a new jv in connection.b and passes it to
 * n44.e with parent.e.b's result.
 */
package com.belrorix.camerakit.internal;

import org.reactivestreams.Subscription;
import org.reactivestreams.Subscriber;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WindowSubscriber extends AtomicBoolean implements Subscriber, Subscription {
    public final Subscriber downstream;
    public final ky3 parent;
    public final bd3 connection;
    public Subscription upstream;

    public WindowSubscriber(Subscriber downstream, ky3 parent, bd3 connection) {
        this.downstream = downstream;
        this.parent = parent;
        this.connection = connection;
    }

    @Override
    public final void j(Subscription upstream) {
        // Only when jf1.d accepts the new Subscription is it stored and this object handed
        // downstream as its Subscription.
        if (jf1.d(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.j(this);
        }
    }

    @Override
    public final void e(long j) {
        // Requires j() to have run first, since upstream is null until then.
        this.upstream.e(j);
    }

    @Override
    public final void b() {
        this.upstream.b();
        if (compareAndSet(false, true)) {
            ky3 parent = this.parent;
            bd3 connection = this.connection;
            jv timer;
            synchronized (parent) {
                // A connection that is no longer the parent's current one is left alone.
                if (parent.f == null || parent.f != connection) {
                    return;
                }
                long count = connection.c - 1;
                connection.c = count;
                if (count != 0 || !connection.d) {
                    return;
                }
                if (parent.c == 0) {
                    parent.M(connection);
                    return;
                }
                timer = new jv();
                connection.b = timer;
            }
            // Schedule the delayed disconnect outside the lock.
            n44.e(timer, parent.e.b(connection, parent.c, parent.d));
        }
    }

    @Override
    public final void a(Object obj) {
        this.downstream.a(obj);
    }

    @Override
    public final void c(Throwable th) {
        if (compareAndSet(false, true)) {
            this.parent.L(this.connection);
            this.downstream.c(th);
            return;
        }
        // An error arriving after the flag is set goes to pf0.g instead of downstream.
        pf0.g(th);
    }

    @Override
    public final void a() {
        // Completion arriving after a cancel or an error is dropped.
        if (compareAndSet(false, true)) {
            this.parent.L(this.connection);
            this.downstream.a();
        }
    }
}
