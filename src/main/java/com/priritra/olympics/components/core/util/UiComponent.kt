package com.priritra.olympics.components.core.util

/**
 * Marks a composable as a reusable piece of the results UI (no behaviour of its own).
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class UiComponent
