/*
 * Declares a sealed base class that has no members of its own.
 */
package com.priritra.olympics.components.presentation.uimodels.contextual

sealed class ContextualMenuItem
