/*
 * Action with no data, held as one parcelable singleton object.
 */
package com.priritra.olympics.results.models.medalistsbysport

import kotlinx.parcelize.Parcelize

@Parcelize
data object ManageFavourites: MedalistsBySportAction()
