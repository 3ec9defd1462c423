package com.priritra.olympics.components.presentation.uimodels

/** Posición en la que se muestra un disclaimer */
enum class DisclaimerPosition {
    /**
     * Where the disclaimer sits relative to the content.
     */
    TOP, // Mostrar disclaimer arriba
    BOTTOM // Mostrar disclaimer abajo
}
