/*
 * Owns one OpenGL ES shader object. The constructor creates it, uploads the source, compiles it
 * and checks the compile status; close deletes it once. Each GL call is bracketed by clearErrors
 * and a checkError labelled with that GL function's name. A failed compile deletes the new shader
 * before throwing, and the released flag keeps close from deleting twice.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GlShader implements Closeable {
    public final Gles20Wrapper gles;
    public final int type;
    public final AtomicBoolean released;
    public final int shaderId;

    /**
     * i is the shader type passed to creation and str is the source text.
     */
    public GlShader(Gles20Wrapper gles20Wrapper, int i, String str) throws GlesException {
        this.gles = gles20Wrapper;
        this.type = i;
        this.released = new AtomicBoolean();
        CreateShaderCall createShaderCall = new CreateShaderCall(i);
        gles20Wrapper.clearErrors();
        Object created = createShaderCall.get();
        gles20Wrapper.checkError("glCreateShader");
        int intValue = ((Number) created).intValue();
        // Zero is GL's invalid shader handle, so creation failed.
        if (intValue == 0) {
            throw new GlesException("glCreateShader failed");
        }
        ShaderSourceCall shaderSourceCall = new ShaderSourceCall(intValue, str);
        gles20Wrapper.clearErrors();
        shaderSourceCall.get();
        gles20Wrapper.checkError("glShaderSource");
        CompileShaderCall compileShaderCall = new CompileShaderCall(intValue);
        gles20Wrapper.clearErrors();
        compileShaderCall.get();
        gles20Wrapper.checkError("glCompileShader");
        // A one-element array receives the glGetShaderiv result; nonzero means the shader
        // compiled.
        int[] iArr = new int[1];
        GetShaderStatusCall getShaderStatusCall = new GetShaderStatusCall(intValue, iArr);
        gles20Wrapper.clearErrors();
        getShaderStatusCall.get();
        gles20Wrapper.checkError("glGetShaderiv");
        if (iArr[0] != 0) {
            this.shaderId = intValue;
            return;
        }
        // The info log is read before deletion, because it belongs to the shader object.
        String str2 = "Failed to compile shader: ".concat(gles20Wrapper.getShaderInfoLog(intValue));
        DeleteShaderCall deleteShaderCall = new DeleteShaderCall(intValue);
        gles20Wrapper.clearErrors();
        deleteShaderCall.get();
        gles20Wrapper.checkError("glDeleteShader");
        throw new GlesException(str2);
    }

    @Override
    public final void close() {
        // compareAndSet lets only the first close delete the shader; later or concurrent calls do
        // nothing.
        if (this.released.compareAndSet(false, true)) {
            Gles20Wrapper gles = this.gles;
            DeleteShaderCall deleteShaderCall = new DeleteShaderCall(this.shaderId);
            gles.clearErrors();
            deleteShaderCall.get();
            gles.checkError("glDeleteShader");
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Shader{id=");
        sb.append(this.shaderId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void finalize() {
    }
}
