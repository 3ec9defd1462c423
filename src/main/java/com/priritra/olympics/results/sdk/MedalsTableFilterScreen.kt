package com.priritra.olympics.results.sdk

import kotlinx.parcelize.Parcelize

/**
 * Filter screen of the Medal table widget.
 */
@Parcelize
public data class MedalsTableFilterScreen(
    val interactionManager: MedalTableInteractionManager = MedalTableInteractionManager(),
) : SealedParcelable()
