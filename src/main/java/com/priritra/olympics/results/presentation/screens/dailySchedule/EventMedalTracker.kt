/*
 * Connects a WidgetEventMedalTracker to the SDK tracker view.
 */
package com.priritra.olympics.results.presentation.screens.dailySchedule

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.models.eventtracker.EventTrackerMapper
import com.priritra.olympics.results.sdk.WidgetEventMedalTracker

/**
 * Shows the event medal tracker widget; its taps reach the widget's interaction manager as
 * tracker actions.
 */
@Composable
fun EventMedalTracker(widget: WidgetEventMedalTracker) {
    // pollingTime becomes the view's refresh interval. With no onDismiss passed, the widget has no
    // filter or navigation path.
    OlympicsSdk.views.EventMedalTrackerView(
        refreshInterval = widget.pollingTime,
        onChange = { widget.interactionManager.handleInteraction(EventTrackerMapper.toAction(it)) },
    )
}
