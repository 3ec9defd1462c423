package com.belrorix.camerakit

import com.belrorix.camerakit.internal.ExecutorProcessor
import com.belrorix.camerakit.internal.PooledSample
import com.belrorix.camerakit.internal.SamplePool
import java.util.concurrent.ExecutorService

/**
 * Factory functions for [BufferProcessor] frames and attachers.
 */
object Factories {

    /**
     * Each call wraps the given executor in a new ExecutorProcessor.
     */
    @JvmStatic
    fun createProcessor(executorService: ExecutorService): ProcessorAttacher<BufferProcessor> =
        ExecutorProcessor(executorService)

    /**
     * Obtains a pooled [BufferProcessor.BufferInput.BufferFrame], creating one when the pool is empty.
     *
     * @param buffer the buffer backing the frame.
     * @param samplesCount the number of samples in [buffer].
     */
    @JvmStatic
    fun obtainFrame(buffer: ByteArray, samplesCount: Int): BufferProcessor.BufferInput.BufferFrame =
        (SamplePool.pool.acquire() ?: PooledSample()).apply {
            // The array is used by reference and is not copied, so the caller must not reuse it
            // until the frame has been recycled.
            this.buffer = buffer
            // The sample count is stored as rowStride.
            this.rowStride = samplesCount
        }

}
