/*
 * SessionBase2 built with the settings from DispatcherDefaults.create().
 */
package com.belrorix.camerakit.internal;

public final class DefaultDispatcher extends SessionBase2 {
    public DefaultDispatcher() {
        super(DispatcherDefaults.create());
    }
}
