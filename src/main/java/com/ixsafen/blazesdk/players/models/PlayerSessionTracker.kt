/*
 * Holds a parcelable record of how a player session started and ended. The start trigger defaults
 * to the origin wrapped in SessionTrigger.Origin.
 */
package com.ixsafen.blazesdk.players.models

import android.os.Parcelable
import com.ixsafen.blazesdk.utils.parsing.EnumWithValue
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PlayerSessionTracker(
    val originTrigger: OriginTriggerType,
    var progressionStartTrigger: SessionTrigger = SessionTrigger.Origin(originTrigger),
    var progressionEndTrigger: ExitReason? = null
) : Parcelable {
    sealed class SessionTrigger(override val value: String, val origin: OriginTriggerType? = null) : EnumWithValue, Parcelable {
        /**
         * Takes its value string from the wrapped trigger and leaves origin null.
         */
        @Parcelize data class Origin(val trigger: OriginTriggerType) : SessionTrigger(trigger.value)
    }
}
