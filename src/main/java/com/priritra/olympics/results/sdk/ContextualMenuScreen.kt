package com.priritra.olympics.results.sdk

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.priritra.olympics.results.models.ScheduleCallbackValues
import kotlinx.parcelize.Parcelize

/**
 * Parcelable Model class for returning Contextual menu component view & interaction
 *
 */
@Parcelize
data class ContextualMenuScreen constructor(
    val callbackValues: ScheduleCallbackValues,
    val interactionManager: ContextualMenuInteractionManager = ContextualMenuInteractionManager(),
    val mrhView: @Composable() () -> Unit = {}
): Parcelable
