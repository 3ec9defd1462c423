package com.priritra.olympics.results.sdk

import kotlinx.parcelize.Parcelize

/**
 * Filter screen of the Medalist widget.
 */
@Parcelize
public data class MedalistFilterScreen(
    val interactionManager: MedalistInteractionManager = MedalistInteractionManager(),
) : SealedParcelable()
