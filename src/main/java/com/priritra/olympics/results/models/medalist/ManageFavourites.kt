/*
 * Data-free singleton medalist action, produced when managing favourites is requested.
 */
package com.priritra.olympics.results.models.medalist

import kotlinx.parcelize.Parcelize

@Parcelize
data object ManageFavourites: MedalistAction()
