package com.belrorix.camerakit.internal;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;

/**
 * An EGL14 context on its display; close unbinds it from the thread and destroys it.
 */
public class Egl14ContextWrapper {
    public final EGLDisplay display;
    public final EGLContext context;

    public Egl14ContextWrapper(EGLDisplay display, EGLContext context) {
        this.display = display;
        this.context = context;
    }

    public void close() {
        EGL14.eglMakeCurrent(this.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroyContext(this.display, this.context);
    }
}
