/*
 * Wraps an optional callback and, on notifySuccess, passes it BlazeResult.Success(Unit), doing
 * nothing when null.
 */
package com.ixsafen.blazesdk.features.moments.container

import com.ixsafen.blazesdk.shared.results.BlazeResult

internal class SuccessNotifier(
    private val callback: ((BlazeResult<Unit>) -> Unit)?
) {

    fun notifySuccess() {
        callback?.let { it(BlazeResult.Success(Unit)) }
    }
}
