// Stand-in for the consent vendor's headless SDK (not served): its logger, over Android's log.
package com.lansano.otpublishers.headless.Internal.Log

import android.util.Log

object OTLogger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
