/*
 * Wraps EventsInfoContent in a stored composable lambda so callers can pass it around as a value.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.runtime.Composable

object EventsInfoComposables {

    val eventsInfoComposable: @Composable () -> Unit = {
        EventsInfoLambda.EventsInfoContent()
    }
}
