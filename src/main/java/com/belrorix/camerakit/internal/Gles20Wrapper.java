/*
 * Wraps the GL ES 2.0 error calls so a caller can clear the flags, make a call, then check it.
 */
package com.belrorix.camerakit.internal;

import android.opengl.GLES20;

/**
 * The GL ES 2.0 calls that the kit checks: the error flags are drained before a call, and read after it.
 */
public final class Gles20Wrapper {

    /** Drains the error flags left by earlier calls, so that checkError sees only the next call's. */
    public final void clearErrors() {
        // glGetError returns and resets one flag per call, so a single read may not empty them
        // all.
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
    }

    /** Throws when the last call, named by {@code call}, left an error flag. */
    public final void checkError(String call) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            // For example, an error of 1282 reads as 0x502.
            throw new IllegalStateException(call + " failed: GL error 0x" + Integer.toHexString(error));
        }
    }

    public final String getShaderInfoLog(int shader) {
        return GLES20.glGetShaderInfoLog(shader);
    }
}
