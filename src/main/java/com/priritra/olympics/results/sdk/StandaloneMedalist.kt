package com.priritra.olympics.results.sdk

import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import kotlinx.parcelize.Parcelize

/**
 * Model class for returning MedalistView component view & interaction
 *
 */
@Parcelize
data class StandaloneMedalist(
    val olympicDayFilter: String? = null,
    val viewGenerator: ViewGenerator = ViewGenerator(),
    val interactionManager: MedalistInteractionManager = MedalistInteractionManager()
) : OlympicsComponent()
