/*
 * Gender filter entry with distinct labels, plus a gender parsed from its id at construction.
 */
package com.priritra.olympics.components.domain.filters

import com.priritra.olympics.components.domain.enums.Gender

data class GenderFilterEntry(
  override val id: String,
  override val label: String,
  override val normalizedLabel: String
) :
  FilterEntry(id, label, normalizedLabel) {
    val gender = Gender.parse(id)
  }
