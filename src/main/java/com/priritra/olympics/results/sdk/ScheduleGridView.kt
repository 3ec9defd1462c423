/*
 * Parcelable base whose handleInteraction receives schedule grid events; the default body ignores
 * them, so a subclass overrides it to react.
 */
package com.priritra.olympics.results.sdk

import android.os.Parcelable
import com.priritra.olympics.results.models.schedulegrid.ScheduleGridEvent
import kotlinx.parcelize.Parcelize

@Parcelize
open class ScheduleGridView : Parcelable {
    open fun handleInteraction(interaction: ScheduleGridEvent) {}
}
