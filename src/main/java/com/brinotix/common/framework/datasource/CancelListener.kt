/*
 * Cancels the waiting coroutine when the Play Services task it awaits is cancelled.
 */
package com.brinotix.common.framework.datasource

import com.android.app.entity.ConfigEntity
import com.google.android.gms.tasks.OnCanceledListener
import kotlinx.coroutines.CancellableContinuation

internal class CancelListener(private val continuation: CancellableContinuation<ConfigEntity>) : OnCanceledListener {
    override fun onCanceled() {
        continuation.cancel()
    }
}
