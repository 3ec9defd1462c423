package com.priritra.olympics.results.sdk

import kotlinx.parcelize.Parcelize

/**
 * Medal Tracker widget - displays the medal table.
 *
 * ## Default Configuration
 *
 * - **Background**: Enabled
 *
 * @param pollingTime Polling interval in milliseconds (default 30s).
 * @param enableBackground Whether to show background.
 */
@Parcelize
data class WidgetEventMedalTracker(
    val pollingTime: Long = 30000,
    val enableBackground: Boolean = true,
    val interactionManager: InteractionTracker = InteractionTracker(),
) : SealedSerializableParcelable()
