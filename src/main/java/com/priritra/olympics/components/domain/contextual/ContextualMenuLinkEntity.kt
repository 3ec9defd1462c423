/*
 * Pairs a URL with the link category it belongs to.
 */
package com.priritra.olympics.components.domain.contextual

data class ContextualMenuLinkEntity(
    val type: ContextualMenuLinkType,
    val url: String
)
