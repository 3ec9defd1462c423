/*
 * Flow collector that forwards each emitted float unchanged to the state's float value.
 */
package com.android.media.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class FloatValueCollector(private val state: VideoState) : FlowCollector<Float> {
    suspend fun collectFloat(f: Float) {
        state.updateFloatValue(f)
    }

    override suspend fun emit(value: Float) {
        collectFloat(value)
    }
}
