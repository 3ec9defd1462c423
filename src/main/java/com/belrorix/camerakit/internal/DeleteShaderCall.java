/*
 * Runs glDeleteShader for one shader name on the calling thread, which must have that shader's GL
 * context current.
 */
package com.belrorix.camerakit.internal;

import android.opengl.GLES20;

/**
 * The glDeleteShader call of a GlShader: get deletes the shader.
 */
public final class DeleteShaderCall {
    public final int shader;

    public DeleteShaderCall(int shader) {
        this.shader = shader;
    }

    public final Object get() {
        GLES20.glDeleteShader(this.shader);
        return null;
    }
}
