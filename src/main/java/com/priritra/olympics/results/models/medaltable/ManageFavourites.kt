/*
 * Medal table action with no payload, declared as a singleton data object.
 */
package com.priritra.olympics.results.models.medaltable

import kotlinx.parcelize.Parcelize

@Parcelize
data object ManageFavourites : MedalTableAction()
