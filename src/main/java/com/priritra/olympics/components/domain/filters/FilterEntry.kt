/*
 * Sealed base that gives every filter entry kind an id, label and normalized label.
 */
package com.priritra.olympics.components.domain.filters

sealed class FilterEntry(
  open val id: String,
  open val label: String,
  open val normalizedLabel: String
)
