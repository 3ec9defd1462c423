/*
 * Hands one result or exception from one thread to another: the first setter releases a
 * single-count latch, and waitForResult blocks until then.
 */
package com.valsafen.android.internal.util;

import java.util.concurrent.CountDownLatch;

public class SynchronizedHolder<T> {
    private final CountDownLatch latch = new CountDownLatch(1);
    private T result;
    private Throwable exception;

    public void setException(Throwable exception) {
        this.exception = exception;
        latch.countDown();
    }

    public void setResult(T result) {
        this.result = result;
        latch.countDown();
    }

    /**
     * @throws Exception If any exception has been set.
     */
    public T waitForResult() throws Exception {
        latch.await();
        // A set exception wins over any result and is rethrown, wrapped in a new Exception.
        if (exception != null) {
            throw new Exception(exception);
        }

        return result;
    }
}
