/*
 * Defers one glCreateShader call; get needs a current GL context and yields 0 when GL cannot
 * create the shader.
 */
package com.belrorix.camerakit.internal;

import android.opengl.GLES20;

/**
 * The glCreateShader call of a GlShader: get makes a shader object of the type and gives its id.
 */
public final class CreateShaderCall {
    public final int type;

    public CreateShaderCall(int type) {
        this.type = type;
    }

    public final Object get() {
        return GLES20.glCreateShader(this.type);
    }
}
