/*
 * Parcelable event category code-and-name pair; as a data class, equality compares both fields.
 */
package com.priritra.olympics.results.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventCategoryCallbackValue(
    val code: String,
    val name: String,
): Parcelable
