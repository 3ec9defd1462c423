package com.priritra.olympics.components.presentation.uimodels

/** Base interface for modelos de la UI */
interface UiModel
