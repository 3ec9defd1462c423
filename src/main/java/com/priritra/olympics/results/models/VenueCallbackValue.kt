/*
 * Parcelable venue code-and-name pair; as a data class, equality compares both fields.
 */
package com.priritra.olympics.results.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VenueCallbackValue(
    val code: String,
    val name: String
) : Parcelable
