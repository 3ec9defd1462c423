/*
 * Sealed, parcelable base type of the actions that tracker UI events map to.
 */
package com.priritra.olympics.results.models.eventtracker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class EventTrackerAction : Parcelable
