/*
 * Sealed root of the medals table events, so a `when` over them can be exhaustive.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

sealed class MedalsTableEvent
