/*
 * Creates a headless EGL context of a chosen GL ES version and makes it current on a small pbuffer
 * surface. GlesVersion supplies the two numbers EGL needs, and GlesContextOptions sizes the
 * pbuffer. GlesContext does every setup step in its init block and throws GlesException at the
 * first one that fails. Closing releases the current binding, then the surface, then the context.
 */
package com.belrorix.camerakit.internal

import android.opengl.EGL14
import android.opengl.EGLExt
import java.io.Closeable

/** The GL ES versions that a [GlesContext] can be made for, with their EGL client version and renderable type. */
enum class GlesVersion(val clientVersion: Int, val renderableType: Int) {
    /**
     * Each entry pairs the EGL_CONTEXT_CLIENT_VERSION value with the renderable bit that
     * eglChooseConfig filters by.
     */
    GLES20(2, EGL14.EGL_OPENGL_ES2_BIT),
    GLES30(3, EGLExt.EGL_OPENGL_ES3_BIT_KHR)
}

/** The surface a [GlesContext] is made current on: a pbuffer of this size. */
class GlesContextOptions(val width: Int = 1, val height: Int = 1)

class GlesException @JvmOverloads constructor(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

/**
 * An EGL context of the given GL ES version, current on a pbuffer surface; it throws [GlesException] when the
 * device cannot make one.
 */
class GlesContext(version: GlesVersion, options: GlesContextOptions) : Closeable {
    val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    private val context: android.opengl.EGLContext
    private var surface: android.opengl.EGLSurface = EGL14.EGL_NO_SURFACE

    init {
        val versions = IntArray(2)
        // eglInitialize writes the major version into slot 0 and the minor version into slot 1.
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, versions, 0, versions, 1)) {
            throw GlesException("No EGL display")
        }
        val configs = arrayOfNulls<android.opengl.EGLConfig>(1)
        val count = IntArray(1)
        val attributes = intArrayOf(
            EGL14.EGL_RENDERABLE_TYPE, version.renderableType,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_NONE
        )
        // Only the first matching config is asked for, and a zero count means none fits.
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw GlesException("No EGL config for $version")
        }
        context = EGL14.eglCreateContext(
            display, configs[0], EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, version.clientVersion, EGL14.EGL_NONE), 0
        ) ?: EGL14.EGL_NO_CONTEXT
        if (context == EGL14.EGL_NO_CONTEXT) throw GlesException("No $version context")
        surface = EGL14.eglCreatePbufferSurface(
            display, configs[0],
            intArrayOf(EGL14.EGL_WIDTH, options.width, EGL14.EGL_HEIGHT, options.height, EGL14.EGL_NONE), 0
        ) ?: EGL14.EGL_NO_SURFACE
        // Failing here closes first, since the context already exists and would otherwise stay
        // allocated.
        if (surface == EGL14.EGL_NO_SURFACE || !EGL14.eglMakeCurrent(display, surface, surface, context)) {
            close()
            throw GlesException("Cannot make the $version context current")
        }
    }

    override fun close() {
        // Unbinds before destroying, as EGL defers freeing a context that is still current.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
        if (surface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(display, surface)
        EGL14.eglDestroyContext(display, context)
    }
}
