/*
 * Sealed root of tracker events, so when over them is exhaustive.
 */
package com.priritra.olympics.components.presentation.uimodels.eventmedaltracker

sealed class TrackerEvent
