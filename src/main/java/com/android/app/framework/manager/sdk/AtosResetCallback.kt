/*
 * Logs under the Atos tag when the RMA library reports a clear ended.
 */
package com.android.app.framework.manager.sdk

import library.rma.atos.com.rma.ResetCallback
import timber.log.Timber

internal object AtosResetCallback : ResetCallback {

    override fun clearEnded() {
        Timber.tag(AtosSdk.TAG).i("ResetCallback: clear ended")
    }
}
