/*
 * Defers one glCompileShader call; get must run on a thread with a current GL context and always
 * returns null.
 */
package com.belrorix.camerakit.internal;

import android.opengl.GLES20;

/**
 * The glCompileShader call of a GlShader: get compiles the shader.
 */
public final class CompileShaderCall {
    public final int shader;

    public CompileShaderCall(int shader) {
        this.shader = shader;
    }

    public final Object get() {
        GLES20.glCompileShader(this.shader);
        return null;
    }
}
