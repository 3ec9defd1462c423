package com.priritra.olympics.results.models.medaltable

import kotlinx.parcelize.Parcelize

/**
 * The medal table widget asks for the full medal table.
 */
@Parcelize
data object TapOnFullMedalsTable : MedalTableAction()
