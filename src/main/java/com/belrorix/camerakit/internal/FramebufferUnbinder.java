package com.belrorix.camerakit.internal;

import android.opengl.GLES20;

/**
 * Supplier that resets the GL framebuffer binding.
 */
public final class FramebufferUnbinder extends LambdaBase implements Supplier {
    public FramebufferUnbinder() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // 36160 is GL_FRAMEBUFFER; binding 0 restores the default framebuffer.
        GLES20.glBindFramebuffer(36160, 0);
        return Unit3.INSTANCE;
    }
}
