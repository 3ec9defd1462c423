/*
 * Mutable holder pairing a session handle with its status; both fields start null.
 */
package com.belrorix.camerakit.internal;

public final class SessionState {
    public SessionHandle session;
    public SessionStatus state;
}
