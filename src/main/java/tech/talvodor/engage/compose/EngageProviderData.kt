package tech.talvodor.engage.compose

import android.graphics.Typeface
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import tech.talvodor.engage.Engage

/**
 * The provider's engage instance, its shared element state, its arguments and the callback that
 * sends an event to the Engage API.
 */
data class EngageProviderData(
    val engage: Engage? = null,
    val elements: SnapshotStateMap<String, Any>? = null,
    val scope: CoroutineScope? = null,
    val config: Map<String, Any>? = null,
    val variables: Map<String, Any>? = null,
    val texts: Map<String, String>? = null,
    val fonts: Map<String, Typeface>? = null,
    val sendEvent: ((Map<String, Any?>) -> Unit)? = null,
)
