/*
 * Carries a disclaimer's id, text and position as a Parcelable; @Parcelize writes only the
 * constructor properties, and the alias getters return those same values.
 */
package com.priritra.olympics.components.presentation.uimodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Información para mostrar un disclaimer */
@Parcelize
data class DisclaimerUiModel(val id: String, val message: String, val position: DisclaimerPosition) :
        Parcelable {

    val disclaimerId: String
        get() = id

    val disclaimerMessage: String
        get() = message

    val disclaimerPosition: DisclaimerPosition
        get() = position
}
