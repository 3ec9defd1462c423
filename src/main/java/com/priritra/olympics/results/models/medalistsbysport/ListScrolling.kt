/*
 * Action carrying the list's vertical scroll offset as scrollY.
 */
package com.priritra.olympics.results.models.medalistsbysport

import kotlinx.parcelize.Parcelize

@Parcelize
data class ListScrolling(val scrollY: Int): MedalistsBySportAction()
