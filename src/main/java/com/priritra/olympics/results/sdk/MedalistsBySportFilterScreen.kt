package com.priritra.olympics.results.sdk

import kotlinx.parcelize.Parcelize

/**
 * Filter screen of the Medalist by sport widget.
 */
@Parcelize
public data class MedalistsBySportFilterScreen(
    val interactionManager: MedalsBySportInteractionManager = MedalsBySportInteractionManager(),
) : SealedParcelable()
