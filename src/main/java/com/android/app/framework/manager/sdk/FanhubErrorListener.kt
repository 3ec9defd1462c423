/*
 * Logs the message of each FanZone SDK error at verbose level under the Fanhub tag.
 */
package com.android.app.framework.manager.sdk

import com.fanhubmedia.fanzone_sdk.data.FanZoneError
import com.fanhubmedia.fanzone_sdk.data.FanZoneErrorListener
import timber.log.Timber

class FanhubErrorListener : FanZoneErrorListener {

    override fun onError(error: FanZoneError) {
        Timber.tag("Fanhub").v("onError: ${error.errorMessage}")
    }
}
