/*
 * Holds a guide's code and name as a parcelable value.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideUiModel(
    val code: String,
    val name: String
) : Parcelable
