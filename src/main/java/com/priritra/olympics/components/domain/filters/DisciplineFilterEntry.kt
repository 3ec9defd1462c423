/*
 * Discipline filter entry that also carries the event entries grouped under it.
 */
package com.priritra.olympics.components.domain.filters

data class DisciplineFilterEntry(
  override val id: String,
  override val label: String,
  override val normalizedLabel: String,
  val events: List<EventFilterEntry>
) : FilterEntry(id, label, normalizedLabel)
