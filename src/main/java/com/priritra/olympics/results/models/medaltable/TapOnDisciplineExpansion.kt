package com.priritra.olympics.results.models.medaltable

import com.priritra.olympics.results.models.MedalTableCallbackValues
import kotlinx.parcelize.Parcelize

/**
 * User opens or closes a discipline row of the medal table.
 */
@Parcelize
data class TapOnDisciplineExpansion(val values: MedalTableCallbackValues, val isOpen: Boolean) : MedalTableAction()
