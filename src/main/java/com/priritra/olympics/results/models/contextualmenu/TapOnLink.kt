/*
 * Menu action for opening a contextual link, with its link values and the tapped entry's position.
 */
package com.priritra.olympics.results.models.contextualmenu

import com.priritra.olympics.results.models.ContextualMenuLinkCallbackValues

internal data class TapOnLink(
    val values: ContextualMenuLinkCallbackValues,
    val position: Int
) : ContextualMenuItem()
