package com.belrorix.camerakit

import java.io.Closeable

/**
 * Attaches custom processing to a [Feature] of type [P].
 */
@Suppress("unused")
fun interface ProcessorAttacher<P: Feature> {
    /**
     * Attaches to the [processor].
     *
     * @param processor the processor to attach to.
     * @return a [Closeable] handle.
     */
    fun attach2(processor: P) : Closeable

    /**
     * An attacher that does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    object NoOp : ProcessorAttacher<Feature> {
        /**
         * Closing the handle does nothing, so it can be closed any number of times.
         */
        override fun attach2(processor: Feature) = Closeable(NoOp::noOp)
        private fun noOp() {}
        /**
         * This unchecked cast is sound because NoOp never uses the processor, so it can stand in
         * for an attacher of any Feature type.
         */
        fun <P: Feature> cast() = this as ProcessorAttacher<P>
    }
}
