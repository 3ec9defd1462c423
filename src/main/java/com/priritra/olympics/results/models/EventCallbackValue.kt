/*
 * Parcelable event code-and-name pair that can be passed through Android bundles or saved state.
 */
package com.priritra.olympics.results.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventCallbackValue(
    val code: String,
    val name: String,
) : Parcelable
