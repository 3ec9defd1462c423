/*
 * Session base built around the default SessionMessage instance; it adds nothing else.
 */
package com.belrorix.camerakit.internal;

public final class DefaultAdapter extends SessionBase2 {
    public DefaultAdapter() {
        super(SessionMessage.getDefaultInstance());
    }
}
