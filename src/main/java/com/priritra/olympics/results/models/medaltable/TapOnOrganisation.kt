package com.priritra.olympics.results.models.medaltable

import com.priritra.olympics.results.models.MedalTableCallbackValues
import kotlinx.parcelize.Parcelize

/**
 * User taps on an organisation row of the medal table.
 */
@Parcelize
data class TapOnOrganisation(val values: MedalTableCallbackValues) : MedalTableAction()
