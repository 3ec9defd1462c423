/*
 * Category filter entry with separate display and normalized labels, plus a category parsed from
 * its id.
 */
package com.priritra.olympics.components.domain.filters

import com.priritra.olympics.components.domain.enums.EventCategory

data class CategoryFilterEntry(
  override val id: String,
  override val label: String,
  override val normalizedLabel: String
) :
  FilterEntry(id, label, normalizedLabel) {
    val category = EventCategory.parse(id)
  }
