/*
 * Gives a fresh Closeable that does nothing, for handles that must be closable before anything is
 * opened.
 */
package com.belrorix.camerakit.support.widget

import java.io.Closeable

internal object Closeables {
    /** A handle whose closing does nothing. */
    fun empty(): Closeable = Closeable { }
}
