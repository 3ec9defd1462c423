/*
 * Counts page views in engagePreferences, adding one to a running total and one to a counter keyed
 * by the current calendar day.
 */
package tech.talvodor.blocks

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PageViewTracker(private val context: BlockLoader) {

    suspend fun track() {
        context.engagePreferences.incrementCounter("pageViews.total")

        // Date counter (yyyyMMdd format)
        val calendar = Calendar.getInstance()
        // Locale.US keeps the key in ASCII digits whatever the device locale is, so a day always
        // maps to one key like "pageViews." plus eight digits.
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
        val dateStr = dateFormat.format(calendar.time)
        context.engagePreferences.incrementCounter("pageViews.$dateStr")
    }
}
