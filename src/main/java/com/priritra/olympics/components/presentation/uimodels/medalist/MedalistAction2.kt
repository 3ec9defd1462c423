package com.priritra.olympics.components.presentation.uimodels.medalist

/**
 * Sealed, so every action must be declared in this package and module, which lets a `when` over
 * actions be checked as exhaustive.
 */
sealed class MedalistAction
