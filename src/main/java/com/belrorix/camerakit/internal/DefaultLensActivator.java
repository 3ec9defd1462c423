/*
 * Activates one lens at most once per instance. The first activate call subscribes to the lens
 * core stream and maps it to an activation request. It reports success or failure to the callback
 * and returns a Closeable that ends the subscription. Later calls log, report true at once and
 * start nothing.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensActivator;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DefaultLensActivator implements LensActivator {
    private final String lensId;
    private final Observable lensCore;
    private final AtomicBoolean activated;

    public DefaultLensActivator(String lensId, Observable lensCore) {
        Preconditions2.checkNotNullParameter(lensId, "lensId");
        Preconditions2.checkNotNullParameter(lensCore, "lensCore");
        this.lensId = lensId;
        this.lensCore = lensCore;
        this.activated = new AtomicBoolean();
    }

    public String getLensId() { // Lens 标识符
        return this.lensId;
    }

    public Closeable activate(Consumer<Boolean> callback) { // Lens 激活
        Preconditions2.checkNotNullParameter(callback, "callback");
        // compareAndSet lets only the first caller, even across threads, start activation; the
        // flag is never reset.
        if (this.activated.compareAndSet(false, true)) {
            return CloseableBase.fromDisposable(this.lensCore
                    .flatMap(new ActivationRequestMapper(this))
                    .subscribe(
                            new ActivationSuccessCallback(callback),
                            new ActivationErrorCallback(callback),
                            DefaultCallbacks.NO_OP
                    )
            );
        } else {
            Logger2.DEFAULT.log("DefaultLensActivatorSource", "Lens with id=" + getLensId() + " is activated already.");
            // Repeat calls report true even while the first activation is still pending or after
            // it has failed.
            callback.accept(true);
            return CloseableBase.EMPTY;
        }
    }
}
