/*
 * Lists the nine link categories a ContextualMenuLinkEntity can be tagged with.
 */
package com.priritra.olympics.components.domain.contextual

enum class ContextualMenuLinkType {
    ENTRIES,
    RESULTS,
    POOL,
    BRACKET,
    REPORT,
    RECORD,
    RANKING,
    LATEST_VIDEOS,
    LATEST_NEWS
}
