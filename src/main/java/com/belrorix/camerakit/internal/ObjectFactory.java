package com.belrorix.camerakit.internal;

/**
 * Returns a new Gles20Wrapper on each get; nothing is cached.
 */
public final class ObjectFactory implements Provider2 {

    @Override
    public Object get() {
        return new Gles20Wrapper();
    }
}
