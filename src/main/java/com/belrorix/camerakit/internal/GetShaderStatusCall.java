/*
 * Wraps one glGetShaderiv compile-status query as an object whose get runs it on the calling
 * thread.
 */
package com.belrorix.camerakit.internal;

import android.opengl.GLES20;

/**
 * The glGetShaderiv call of a GlShader: get writes the shader's compile status into the first slot of the array.
 */
public final class GetShaderStatusCall {
    public final int shader;
    public final int[] status;

    public GetShaderStatusCall(int shader, int[] status) {
        this.shader = shader;
        this.status = status;
    }

    public final Object get() {
        // status needs at least one slot; after the call, that slot holds GL_TRUE or GL_FALSE.
        GLES20.glGetShaderiv(this.shader, GLES20.GL_COMPILE_STATUS, this.status, 0);
        return null;
    }
}
