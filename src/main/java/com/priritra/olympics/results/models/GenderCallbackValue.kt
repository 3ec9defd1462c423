/*
 * Parcelable gender code-and-name pair, passed between components as a single value.
 */
package com.priritra.olympics.results.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenderCallbackValue(
    val code: String,
    val name: String
) : Parcelable
