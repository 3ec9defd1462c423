// Stand-in for the consent vendor's internal helpers (not served): the one the consent texts' links
// use, which opens the URL in the browser.
package com.lansano.otpublishers.headless.Internal

import android.content.Context
import android.content.Intent
import android.net.Uri

object InternalUtils {
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
