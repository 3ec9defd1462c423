/*
 * NOC filter entry that also carries a medal-count tri-state, which is YES unless set.
 */
package com.priritra.olympics.components.domain.filters

data class NocFilterEntry(
    override val id: String,
    override val label: String,
    override val normalizedLabel: String,
    val medalCount: TriState = TriState.YES
) : FilterEntry(id, label, normalizedLabel)
