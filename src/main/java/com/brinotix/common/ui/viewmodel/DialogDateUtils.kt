/*
 * Decides whether the consent dialog may continue (false for an empty consent list) and moves a
 * timestamp back by a minimum age in years.
 */
package com.brinotix.common.ui.viewmodel

import java.util.Calendar

internal fun ProfileOverviewDetailsViewState.isDialogContinueEnabled() =
    countryConsentsUpdated.all { it.canBeDeselected() } && countryConsentsUpdated.isNotEmpty()

internal fun Long.minAgeToMillis(minimumAge: Int?): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // A null age shifts by zero years.
    calendar.add(Calendar.YEAR, -(minimumAge ?: 0))
    return calendar.timeInMillis
}
