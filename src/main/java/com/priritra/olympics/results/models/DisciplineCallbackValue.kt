/*
 * Parcelable pair of a discipline code and display name, parceled by @Parcelize.
 */
package com.priritra.olympics.results.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisciplineCallbackValue(
    val code: String,
    val name: String
) : Parcelable
