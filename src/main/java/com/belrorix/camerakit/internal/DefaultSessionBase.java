/*
 * SessionBase2 subtype whose only constructor passes Sessions.create() to its parent.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSessionBase extends SessionBase2 {

    public DefaultSessionBase() {
        super(Sessions.create());
    }
}
