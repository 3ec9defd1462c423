/*
 * Restores the saved caption choice at startup: it reads one preference snapshot and feeds the
 * stored string through a mapper into CaptionsStore.preferredCue.
 */
package com.ixsafen.blazesdk.closed_captions

import com.ixsafen.blazesdk.datastore.DataStoreHandle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** Loads the captions language saved by an earlier run into [CaptionsStore]. */
internal object ClosedCaptionsLambda {
    const val CAPTION_LANGUAGE_KEY = "blaze_data_store_caption_language"

    suspend operator fun invoke() {
        DataStoreHandle.initialize()
        val preferences = DataStoreHandle.dataStore?.data?.first() ?: return
        // Sets preferredCue directly rather than calling select, so the restored value is not
        // saved again.
        PreferenceStringReader(CaptionTypeMapper(FlowCollector { CaptionsStore.preferredCue = it }), CAPTION_LANGUAGE_KEY)
            .emit(preferences)
    }
}
