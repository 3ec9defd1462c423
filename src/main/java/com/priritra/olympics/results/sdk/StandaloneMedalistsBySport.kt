package com.priritra.olympics.results.sdk

import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.results.models.medalistsbysport.MedalistsBySportInitParams
import kotlinx.parcelize.Parcelize

/**
 * @suppress
 */
@Parcelize
data class StandaloneMedalistsBySport(
    val contextualMenuEnabled: Boolean = false,
    val hideCompletedEvents: Boolean = false,
    val hideLastUpdated: Boolean = false,
    /** The initial parameters to start with. */
    val initParams: MedalistsBySportInitParams? = null,
    val viewGenerator: ViewGenerator = ViewGenerator(),
    val interactionManager: MedalsBySportInteractionManager = MedalsBySportInteractionManager(),
) : OlympicsComponent()
