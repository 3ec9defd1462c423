package com.priritra.olympics.results.sdk

import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator

import kotlinx.parcelize.Parcelize

/**
 * @suppress
 */
@Parcelize
data class StandaloneMedalsTable(
    val nocFilter: String? = null,
    val disciplineExpansionEnabled: Boolean = true,
    val medalistExpansionEnabled: Boolean = true,
    val viewGenerator: ViewGenerator = ViewGenerator(),
    val interactionManager: MedalTableInteractionManager = MedalTableInteractionManager(),
) : OlympicsComponent()
