package com.priritra.olympics.results.models.medalist

import com.priritra.olympics.results.models.CommonFilterPanel
import kotlinx.parcelize.Parcelize

/**
 * Click on the expandable elements arrow
 */
@Parcelize
data class TapOnElementExpansion(val type: CommonFilterPanel): MedalistAction()
