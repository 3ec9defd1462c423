/*
 * A feature receives a Config and registers a Rect consumer through it; both calls return a
 * Closeable.
 */
package com.belrorix.camerakit

import android.graphics.Rect
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

interface SafeRenderAreaProvider : Feature {
    fun observeSafeRenderArea(
        input: Config
    ): Closeable

    interface Config {
        fun onSafeRenderAreaAvailable(
            onSafeRenderAreaAvailable: Consumer<Rect>
        ): Closeable
    }
}
