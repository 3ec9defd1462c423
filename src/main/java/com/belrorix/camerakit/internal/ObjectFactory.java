/*
 * Provider that builds a new Gles20Wrapper on every get call.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ObjectFactory implements Provider {

    @Override
    public Object get() {
        return new Gles20Wrapper();
    }
}
