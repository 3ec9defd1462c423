/*
 * Runs the body of a GL thread. It creates an OpenGL ES 3.0 context from the supplier, hands it
 * with a callback to the EGL client factory, then runs an Android Looper on the current thread
 * until the looper is quit. After the loop it waits the quit timeout, runs the late runnables
 * gathered in the list given to the callback, and then disposes the client and releases the EGL
 * display and context. Failures are logged and passed to the error consumer instead of being
 * thrown. The looper field is shared between run and dispose under this object's lock.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class GlRunnable implements Runnable, Disposable {
    public final Disposable disposable;
    public final EglClientFactory eglClientFactory;
    public final Consumer errorConsumer;
    public final Supplier contextFactory;
    public Looper looper;
    public final long queueQuitTimeout;
    public final TimeUnit queueQuitTimeoutUnit;

    public GlRunnable(ErrorConsumer errorHandler, EglClientFactory eglClientFactory) {
        TimeUnit queueQuitTimeoutTimeUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(queueQuitTimeoutTimeUnit, "queueQuitTimeoutTimeUnit");
        this.eglClientFactory = eglClientFactory;
        this.errorConsumer = errorHandler;
        // The quit timeout is 100 ms; run sleeps this long after the loop ends, before the late
        // runnables run.
        this.queueQuitTimeout = 100;
        this.queueQuitTimeoutUnit = queueQuitTimeoutTimeUnit;
        this.contextFactory = Gles30ContextFactory.instance;
        // Starts undisposed and serves only as the shared disposed flag for run and dispose.
        this.disposable = Disposable.empty();
    }

    @Override
    public final void dispose() {

        Logger2.logger.info("GlRunnable", "dispose");
        // Setting the flag before taking the lock means either this block finds the stored looper
        // or run's locked check sees the flag, so one of the two quits it.
        this.disposable.dispose();

        synchronized (this) {
            Looper looper = this.looper;
            if (looper != null) {
                // quitSafely lets messages that are already due be handled before Looper.loop
                // returns in run.
                looper.quitSafely();
            }
            this.looper = null;
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    @Override
    public final void run() {
        // A runnable disposed before it starts returns without preparing a looper or creating a
        // context.
        if (this.disposable.isDisposed()) {
            Logger2.logger.info("GlRunnable", "Disposed before running");
            return;
        }

        Logger2.logger.info("GlRunnable", "starting");
        Handler handler;
        synchronized (this) {
            // Looper.prepare throws if this thread already has a looper, so a given thread can run
            // this body only once.
            Looper.prepare();
            Looper myLooper = Looper.myLooper();
            Intrinsics.checkNotNull(myLooper);
            this.looper = myLooper;
            handler = new Handler(myLooper);
            // A dispose that ran before the looper was stored found nothing to quit, so quit here.
            if (this.disposable.isDisposed()) {
                myLooper.quitSafely();
            }
        }
        // Starts as the already-disposed placeholder, so the finally block has something to
        // dispose when client creation never happens.
        Disposable disposables = Disposed.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(disposables, "disposed()");
        EglContextWrapper egl = null;
        try {
            try {
                egl = (EglContextWrapper) this.contextFactory.get();
            } catch (GlException e) {
                // The rethrown wrapper is caught by the outer GlException handler below, which
                // logs and reports it.
                throw new GlException("Failed to create a valid OpenGL ES 3.0 context", e);
            }
            CopyOnWriteArrayList<Runnable> lateRunnables = new CopyOnWriteArrayList<>();
            Intrinsics.checkNotNull(egl);
            disposables = (Disposable) this.eglClientFactory.create(egl, new EglClientCallback(this, handler, lateRunnables));
            Logger2.logger.info("GlRunnable", "eglClient invoked");
            // Blocks here, handling posted work on this thread, until the looper is quit.
            Looper.loop();
            SystemClock.sleep(this.queueQuitTimeoutUnit.toMillis(this.queueQuitTimeout));
            // Runnables posted after the looper quit are run here
            for (Runnable it : lateRunnables) {
                Logger2.logger.info("GlRunnable", "Running late runnable: " + it);
                it.run();
            }
        } catch (GlException e) {
            Logger2.logger.error(
                    "GlRunnable", e, "Graphics failure while running eglClient, going to stop");
            this.errorConsumer.accept(e);
        } catch (Exception e2) {
            Logger2.logger.error("GlRunnable", e2, "Failure while running eglClient, going to stop");
            this.errorConsumer.accept(e2);
        } catch (Error e3) {
            Logger2.logger.error("GlRunnable", e3, "Unexpected failure while running eglClient, going to stop");
            this.errorConsumer.accept(e3);
        } finally {
            Logger2.logger.info("GlRunnable", "stopping");
            // Runs on every exit path, so the client is disposed and the context released after
            // errors too.
            disposables.dispose();
            if (egl != null) {
                try {
                    // A GlException from release or close is reported rather than thrown, so it
                    // does not replace an earlier failure.
                    EglUtils.release(((Egl14ContextWrapper) egl).display);
                    ((Egl14ContextWrapper) egl).close();
                } catch (GlException e6) {
                    Logger2.logger.error("GlRunnable", e6, "Failure while closing egl14ContextWrapper");
                    this.errorConsumer.accept(e6);
                }
            }
        }
    }
}
