/*
 * Looks up the platform clipboard service again on each call, from the tracker's current activity.
 */
package com.brinotix.common.ui.utils

import android.content.ClipData
import android.content.Context
import com.brinotix.common.framework.manager.ActivityTracker
import javax.inject.Inject

/**
 * Copies text to and reads text from the system clipboard through the activity on screen; with no
 * activity, copying does nothing and pasting gives an empty string.
 */
class ClipboardManager @Inject constructor(private val activityTracker: ActivityTracker) {

    /**
     * Null when there is no current activity or the service is not the platform ClipboardManager;
     * as? gives null there instead of throwing.
     */
    private fun clipboard() =
        activityTracker.getCurrentActivity()?.getSystemService(Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager

    fun copyText(text: String) {
        clipboard()?.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /**
     * Reads only the first clip item; an item without text also gives an empty string.
     */
    fun paste(): String =
        clipboard()?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString().orEmpty()
}
