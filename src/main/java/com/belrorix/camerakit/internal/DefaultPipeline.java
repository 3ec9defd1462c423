/*
 * Session with no behaviour of its own, built on the value at5.s() returns.
 */
package com.belrorix.camerakit.internal;

public final class DefaultPipeline extends SessionBase2 {

    public DefaultPipeline() {
        super(at5.s());
    }
}
