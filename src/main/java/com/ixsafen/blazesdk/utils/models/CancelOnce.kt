/*
 * Runs the wrapped cancel action at most once, on the first cancel() call.
 */
package com.ixsafen.blazesdk.utils.models

internal class CancelOnce(
    private val cancelAction: () -> Unit
) : ModelContract {
    var cancelled = false

    fun cancel() {
        // Later calls return here while cancelled is true, so the action is skipped.
        if (cancelled) return
        cancelled = true
        cancelAction()
    }
}
