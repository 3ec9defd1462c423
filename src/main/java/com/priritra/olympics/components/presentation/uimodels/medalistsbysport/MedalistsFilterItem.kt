/*
 * Sealed base for filter list items, each with an id and a name.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

sealed class MedalistsFilterItem(open val id: String, open val name: String)
