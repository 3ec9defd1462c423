package com.belrorix.camerakit.common

/**
 * Ready-made [Consumer]s.
 */
object Consumers {

    /**
     * A consumer that ignores every value.
     */
    @JvmStatic
    fun <T> empty(): Consumer<T> = Consumer { }
}
