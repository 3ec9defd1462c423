/*
 * Bundles a value supplier, a ThreadLocalHolder built on this instance, and a concurrent map of
 * cached entries.
 */
package com.belrorix.camerakit.support.media.recording.internal

import java.util.concurrent.ConcurrentHashMap

class PerThreadCache<E : Any?>(initialValueSupplier: () -> E) {
    internal val valueSupplier: () -> E = initialValueSupplier
    internal val holder = ThreadLocalHolder(this)
    internal val entries = ConcurrentHashMap<Any, E>()
}
