/*
 * Contextual menu item that pairs a clicked domain link entity with its Int position.
 */
package com.priritra.olympics.components.presentation.uimodels.contextual

import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkEntity

data class ClickOnOnContextualLink(
    val entity: ContextualMenuLinkEntity,
    val position: Int
) : ContextualMenuItem()
