/*
 * Holds one contextual-menu link ready for display: its label key, icon value, source link entity
 * and 1-based menu position.
 */
package com.priritra.olympics.components.presentation.uimodels.contextual

import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkEntity
import com.priritra.olympics.components.vocabulary.UiLabelKey

data class ContextualMenuLinkUiModel(
    val label: UiLabelKey,
    val icon: Int,
    val linkEntity: ContextualMenuLinkEntity,
    val position: Int
)
