/*
 * Builds a fixed list of mock contextual menu links, pairing each link type with the URL of the
 * same name from the results mock data in this package, so the menu links point at the same
 * addresses as the mock results response.
 */
package com.priritra.olympics.components.mocks.resultsurl

import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkType

/**
 * Holds seven entries in this order, one per type, so any list equality check against it also
 * depends on that order.
 */
val contextualUrls = listOf(
    ContextualMenuLinkEntity(
        type = ContextualMenuLinkType.RESULTS,
        url = resultsUrl
    ),
    ContextualMenuLinkEntity(
        type = ContextualMenuLinkType.RANKING,
        url = rankingUrl
    ),
    ContextualMenuLinkEntity(
        type = ContextualMenuLinkType.POOL,
        url = poolUrl
    ),
    ContextualMenuLinkEntity(
        type = ContextualMenuLinkType.BRACKET,
        url = bracketUrl
    ),
    ContextualMenuLinkEntity(
        type = ContextualMenuLinkType.RECORD,
        url = recordUrl
    ),
    ContextualMenuLinkEntity(
        type = ContextualMenuLinkType.ENTRIES,
        url = entriesUrl
    ),
    ContextualMenuLinkEntity(
        type = ContextualMenuLinkType.REPORT,
        url = reportUrl
    ),
)
