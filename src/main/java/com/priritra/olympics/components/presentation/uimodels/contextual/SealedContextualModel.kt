/*
 * Empty sealed root for contextual models, with no members of its own.
 */
package com.priritra.olympics.components.presentation.uimodels.contextual

sealed class SealedContextualModel
