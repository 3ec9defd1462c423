/*
 * Parcelable display model for one competitor's result, with an optional apex text and flags for
 * bold and winner styling.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetitorResultUiModel(
    val result: String,
    val apex: String = "",
    val isBold: Boolean = false,
    val isWinner: Boolean = false) : Parcelable
