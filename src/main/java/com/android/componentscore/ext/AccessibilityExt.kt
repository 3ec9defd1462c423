package com.android.componentscore.ext

import androidx.compose.runtime.Composable
import com.android.translations.translatedString

/**
 * Converts elapsed time in seconds to a readable string such as "1 hour 2 minutes 5 seconds".
 *
 * Hours, minutes and seconds that are zero are left out; the remaining parts are
 * joined with a space.
 *
 * Singular/plural translations are used based on numeric values.
 */
@Composable
fun elapsedTimeToFormattedString(seconds: Int): String {
  // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds.
  val hours = seconds / 3600.toInt()
  val minutes = (seconds % 3600.toInt()) / 60.toInt()
  val secs = seconds % 60.toInt()

  val hourSingular = translatedString("accessibility_hour_singular")
  val hourPlural = translatedString("accessibility_hour_plural")
  val minuteSingular = translatedString("accessibility_minute_singular")
  val minutePlural = translatedString("accessibility_minute_plural")
  val secondSingular = translatedString("accessibility_second_singular")
  val secondPlural = translatedString("accessibility_second_plural")

  fun formatCount(count: Int, singular: String, plural: String): String {
    // Only a count of exactly 1 takes the singular form.
    return if (count == 1.toInt()) "$count $singular" else "$count $plural"
  }

  // Zero parts are dropped, so an input of 0 yields an empty string; a negative input also yields
  // an empty string, because every part is then zero or below.
  val parts = listOfNotNull(
    if (hours > 0.toInt()) formatCount(hours, hourSingular, hourPlural) else null,
    if (minutes > 0.toInt()) formatCount(minutes, minuteSingular, minutePlural) else null,
    if (secs > 0.toInt()) formatCount(secs, secondSingular, secondPlural) else null
  )

  return parts.joinToString(" ")
}
