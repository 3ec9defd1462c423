/*
 * Event filter entry with its own category, which is UNDEFINED when the caller gives none.
 */
package com.priritra.olympics.components.domain.filters

import com.priritra.olympics.components.domain.enums.EventCategory

data class EventFilterEntry(
  override val id: String,
  override val label: String,
  override val normalizedLabel: String,
  val category: EventCategory = EventCategory.UNDEFINED
) : FilterEntry(id, label, normalizedLabel)
