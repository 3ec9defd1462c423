package com.priritra.olympics.results.models.medaltable

import com.priritra.olympics.results.models.MedalTableCallbackValues
import kotlinx.parcelize.Parcelize

/**
 * User taps on a discipline row of the medal table.
 */
@Parcelize
data class TapOnDiscipline(val values: MedalTableCallbackValues) : MedalTableAction()
