/*
 * Public wrappers delegate to private helpers: a suspending countdown, and a split of one remote
 * date-time string into localized date and time texts; no state is shared.
 */
package com.brinotix.common.ui.viewmodel

import com.android.app.entity.LanguageEntity
import com.android.app.entity.gigya.DateFormatPattern
import com.android.app.entity.gigya.FallbackDatePattern
import com.android.app.resolver.DateTimeHelper
import kotlinx.coroutines.delay

suspend fun startCountdown(seconds: Int, tick: (Int) -> Unit) =
    runCountdown(seconds, tick)

fun formatDatePairForLanguage(
    helper: DateTimeHelper,
    remoteDateTime: String,
    language: LanguageEntity
) = formatDatePair(helper, remoteDateTime, language)

// Calls tick once per second with the remaining value, from seconds down to 0.
private suspend fun runCountdown(seconds: Int, tick: (Int) -> Unit) {
    // The range includes 0, so seconds = 3 gives four ticks (3, 2, 1, 0), and a negative value
    // gives none.
    for (current in seconds downTo 0) {
        tick(current)
        // The delay also follows the tick of 0, so the call returns about a second after it.
        delay(1000)
    }
}

private fun formatDatePair(
    helper: DateTimeHelper,
    remoteDateTime: String,
    language: LanguageEntity
): Pair<String, String> {
    val formattedDate = helper.convertFormat(
        remoteDateTime,
        FallbackDatePattern.FallbackIsoDateTimeFormat,
        DateFormatPattern.WeekdayDayMonthFormat,
        language
    )
    val formattedTime = helper.convertFormat(
        remoteDateTime,
        FallbackDatePattern.FallbackIsoDateTimeFormat,
        DateFormatPattern.TimeOnlyFormat,
        language
    )
    return formattedDate to formattedTime
}
