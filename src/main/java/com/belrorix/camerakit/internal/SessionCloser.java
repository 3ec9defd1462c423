/*
 * Runnable that, when run, calls close(true) on the LensSession it was given.
 */
package com.belrorix.camerakit.internal;

public final class SessionCloser implements Runnable {
    public final LensSession session;

    public SessionCloser(LensSession lensSession) {
        this.session = lensSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.session.close(true);
    }
}
