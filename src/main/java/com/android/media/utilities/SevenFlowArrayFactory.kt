/*
 * Each call returns a new null-filled array with one slot per flow.
 */
package com.android.media.utilities

import kotlinx.coroutines.flow.Flow

class SevenFlowArrayFactory(private val flows: Array<Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls<Any>(flows.size)
    }
}
