package com.belrorix.camerakit.support.media.recording.internal

/**
 * The value of a [PerThreadCache] for the calling thread, made by the cache's supplier on first use.
 */
internal class ThreadLocalHolder<E>(private val cache: PerThreadCache<E>) : ThreadLocal<E>() {
    override fun initialValue(): E = cache.valueSupplier()
}
