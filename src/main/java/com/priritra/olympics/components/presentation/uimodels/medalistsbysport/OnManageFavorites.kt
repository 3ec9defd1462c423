/*
 * Interaction event for managing favorites, declared as a single stateless object.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

internal data object OnManageFavorites : MedalistsInteraction()
