/*
 * Flow collector that maps nullable boolean emissions onto the state's active flag: false sets it
 * active, null sets it to the inverse of enabled, and true changes nothing.
 */
package com.android.media.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanStateCollector(
    private val state: VideoState,
    private val enabled: Boolean
) : FlowCollector<Boolean?> {

    suspend fun collectBoolean(value: Boolean?) {
        when (value) {
            false -> {
                state.setActive(true)
            }

            // With enabled true, a null emission gives setActive(false).
            null -> {
                state.setActive(!enabled)
            }

            true -> {
                // No action needed for true case
            }
        }
    }

    override suspend fun emit(value: Boolean?) {
        collectBoolean(value)
    }
}
