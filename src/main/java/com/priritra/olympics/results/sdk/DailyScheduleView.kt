/*
 * Parcelable base whose handleInteraction receives daily schedule models and ignores them unless a
 * subclass overrides it.
 */
package com.priritra.olympics.results.sdk

import android.os.Parcelable
import com.priritra.olympics.results.models.dailyschedule.DailyScheduleModel
import kotlinx.parcelize.Parcelize

@Parcelize
open class DailyScheduleView : Parcelable {
    open fun handleInteraction(
        interaction: DailyScheduleModel,
    ) {
    }
}
