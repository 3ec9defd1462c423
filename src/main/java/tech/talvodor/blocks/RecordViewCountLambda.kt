/*
 * Counts one view of an element: invoke increments its total counter and a counter for the current
 * day in the owner's engagePreferences.
 */
package tech.talvodor.blocks

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import tech.talvodor.engage.network.responses.EngageElement

class RecordViewCountLambda(private val owner: BlockLoader, private val element: EngageElement) {
    suspend operator fun invoke() {
        owner.engagePreferences.incrementCounter("views.${element.id}.total")
        // Locale.US keeps the yyyyMMdd day key in ASCII digits whatever the device locale is.
        owner.engagePreferences.incrementCounter("views.${element.id}.${SimpleDateFormat("yyyyMMdd", Locale.US).format(Calendar.getInstance().time)}")
    }
}
