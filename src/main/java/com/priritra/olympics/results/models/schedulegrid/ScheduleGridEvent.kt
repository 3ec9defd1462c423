/*
 * Sealed Parcelable base for schedule grid tap events, so they fit in Android bundles.
 */
package com.priritra.olympics.results.models.schedulegrid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ScheduleGridEvent: Parcelable
