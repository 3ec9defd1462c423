package com.priritra.olympics.results.models.medaltable

import com.priritra.olympics.results.models.CommonFilterPanel
import kotlinx.parcelize.Parcelize

/**
 * User opens a filter panel.
 */
@Parcelize
data class TapOnElementExpansion(val type: CommonFilterPanel) : MedalTableAction()
