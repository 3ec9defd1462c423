/*
 * Context helpers for the clipboard, the soft keyboard, the notification setting and opening a
 * calendar editor for an item. Each helper is a standalone call on the given context, with no
 * shared state between them.
 */
package com.android.app.ui.ext

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat
import com.android.app.ui.model.TokyoContentType
import com.android.app.ui.model.adapter.ItemModel

fun Context.copyStringToClipboard(stringToCopy: String) {
    (this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?)?.let {
        ClipData.newPlainText("", stringToCopy)?.apply {
            it.setPrimaryClip(this)
        }
    }
}

fun Context.hideKeyboardFrom(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With flags 0, the keyboard is hidden however it was shown.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.areNotificationsEnabled(): Boolean {
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

/**
 * A null item or a non-CALENDAR_EVENT item does nothing. If no app handles the edit intent, the
 * ActivityNotFoundException is swallowed.
 */
fun Context.addToCalendar(item: ItemModel?) {
    try {
        item?.let {
            if (it.contentType() == TokyoContentType.CALENDAR_EVENT) {
                val intent = Intent(Intent.ACTION_EDIT).apply {
                    type = "vnd.android.cursor.item/event"
                    // The begin and end times are added only when the item provides them.
                    item.startDateTimeMillis()?.let { startTime -> putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime) }
                    item.endDateTimeMillis()?.let { endTime -> putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime) }
                    putExtra(CalendarContract.Events.TITLE, item.eventTitle())
                    // The item's category is used as the event description.
                    putExtra(CalendarContract.Events.DESCRIPTION, item.category())
                }
                startActivity(intent)
            }
        }
    } catch (ex: ActivityNotFoundException) {
        // Can't add to calendar.
    }
}
