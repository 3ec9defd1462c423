/*
 * Event with no payload; as a data object, every use is the same instance.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

data object OnManageFavorites : MedalsTableEvent()
