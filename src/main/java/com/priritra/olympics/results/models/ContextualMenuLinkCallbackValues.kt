/*
 * Parcelable bundle of a results link type, its schedule unit and optional, nullable string
 * extras.
 */
package com.priritra.olympics.results.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContextualMenuLinkCallbackValues(
    val linkType: ResultsLinkType,
    val unit: ScheduleCallbackValues,
    val extraData: Map<String, String>?
) : Parcelable
