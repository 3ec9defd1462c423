/*
 * Open Parcelable base whose handleInteraction does nothing until a subclass overrides it to react
 * to each EventTrackerAction.
 */
package com.priritra.olympics.results.sdk

import com.priritra.olympics.results.models.eventtracker.EventTrackerAction
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
open class InteractionTracker: Parcelable {
    open fun handleInteraction(interaction: EventTrackerAction) {}
}
