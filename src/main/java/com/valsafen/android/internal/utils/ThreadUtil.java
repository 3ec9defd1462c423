package com.valsafen.android.internal.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

/**
 * The ThreadUtil class of the ValsaFen SDK provides utility methods to manage threads.
 */
public class ThreadUtil {

    /**
     * This method throws an IllegalStateException if we are not on the Main thread.
     *
     * @throws IllegalStateException Throws an exception if we are not on the main thread.
     */
    public static void assertMainThread() {
        assertMainThread("Not on main thread");
    }

    /**
     * This method throws an IllegalStateException if we are not on the Main thread.
     *
     * @throws IllegalStateException Throws an exception if we are not on the main thread.
     */
    public static void assertMainThread(@NonNull String errorMessage) {
        if (!isMainThread()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Returns a helper bound to the main looper, so every post and run-or-post it offers targets
     * the UI thread.
     */
    public static ThreadUtil createMainThreadUtil() {
        return createThreadUtil(Looper.getMainLooper());
    }

    public static ThreadUtil createThreadUtil(@NonNull Looper looper) {
        return new ThreadUtil(looper);
    }

    /**
     * This method returns <b>true</b> when it is called from the Android main thread.
     *
     * @return boolean value indicating that the call is made from the Android main thread.
     */
    public static boolean isMainThread() {
        // Compares loopers by identity, so a background thread with no looper (null) is never
        // treated as the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Deprecated
    @NonNull
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Deprecated
    public static void postToMainThread(Runnable runnable) {
        // Always enqueues, even when the caller is already on the main thread, so the runnable
        // runs after the current message finishes.
        mainHandler.post(runnable);
    }

    @Deprecated
    public static void runOrPostToMainThread(Runnable runnable) {
        // Runs inline on the main thread so ordering relative to the caller is kept; otherwise it
        // is deferred to the main queue.
        if (isMainThread()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }


    @NonNull
    private final Handler handler;
    private final Looper looper;

    private ThreadUtil(@NonNull Looper looper) {
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    public void clearCallbacksAndMessages() {
        // A null token removes every pending callback and message on this handler, including
        // untokened posts.
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isSameThread() {
        return Looper.myLooper() == looper;
    }

    public void post(@NonNull Runnable runnable) {
        post(runnable, null);
    }

    public void runOrPost(@NonNull Runnable runnable) {
        runOrPost(runnable, null);
    }

    public void runOrPostBlocking(@NonNull Runnable runnable) {
        runOrPostBlocking(runnable, null);
    }

    @SuppressWarnings("WeakerAccess")
    public void post(@NonNull final Runnable runnable, final Object token) {
        // Tokened posts go through postAtTime with the current uptime, so they run as soon as a
        // plain post would but can later be removed by token.
        if (token == null) {
            this.handler.post(runnable);
        } else {
            this.handler.postAtTime(runnable, token, SystemClock.uptimeMillis());
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void runOrPost(@NonNull Runnable runnable, final Object token) {
        // Running inline on the owning thread avoids a queue hop and keeps the call synchronous
        // for that caller.
        if (isSameThread()) {
            runnable.run();
        } else {
            post(runnable, token);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void runOrPostBlocking(@NonNull final Runnable runnable, final Object token) {
        // Running inline here is required: posting and then waiting on the looper's own thread
        // would block forever.
        if (isSameThread()) {
            runnable.run();
            return;
        }

        Runnable wrapper = null;
        try {
            // A one-element array lets the anonymous runnable set a flag the waiting thread can
            // read after the monitor hand-off.
            final boolean[] done = new boolean[1];
            wrapper = new Runnable() {
                @Override
                public void run() {
                    // The same monitor is held while running and notifying, so the waiter cannot
                    // miss the notify between its check and its wait.
                    synchronized (this) {
                        runnable.run();
                        done[0] = true;
                        this.notify();
                    }
                }
            };

            post(wrapper, token);
            synchronized (wrapper) {
                // Loops on the flag to absorb spurious wakeups; the flag is only set after the
                // wrapped runnable returns.
                while (!done[0]) {
                    wrapper.wait();
                }
            }
        } catch (InterruptedException e) {
            // remove the still pending callback
            if (wrapper != null) {
                // On interrupt the waiter gives up; removing the wrapper stops it running later if
                // it has not started, and the interrupt status is not restored.
                handler.removeCallbacks(wrapper, token);
            }
        }
    }

}
