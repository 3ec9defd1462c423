/*
 * Handles a tap on a link: a listener on the SDK's expandable text view takes precedence, and
 * otherwise the system opens the URL.
 */
package com.ixsafen.blazesdk.custom_views

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.ixsafen.blazesdk.shared.BlazeSDK

/** A link in a description: a tap opens its URL. */
internal class UrlClickSpan(private val textView: TextView, private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        try {
            val listener = (textView as? BlazeExpandableAndScrollableTextView)?.linkClickListener
            if (listener != null) return listener(url)
            // NEW_TASK lets a non-activity context start the activity; failures, such as no app
            // able to open the URL, are reported rather than thrown.
            textView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
        }
    }
}
