/*
 * Venue filter entry that adds nothing beyond the id and labels it passes to FilterEntry.
 */
package com.priritra.olympics.components.domain.filters

data class VenueFilterEntry(
    override val id: String,
    override val label: String,
    override val normalizedLabel: String,
) : FilterEntry(
    id = id,
    label = label,
    normalizedLabel = normalizedLabel,
)
