/*
 * Defers one glShaderSource call; get needs a current GL context on the calling thread, and always
 * returns null.
 */
package com.belrorix.camerakit.internal;

import android.opengl.GLES20;

/**
 * The glShaderSource call of a GlShader: get loads the source into the shader.
 */
public final class ShaderSourceCall {
    public final int shader;
    public final String source;

    public ShaderSourceCall(int shader, String source) {
        this.shader = shader;
        this.source = source;
    }

    public final Object get() {
        GLES20.glShaderSource(this.shader, this.source);
        return null;
    }
}
