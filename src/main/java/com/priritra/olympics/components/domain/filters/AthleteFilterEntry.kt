/*
 * Athlete filter entry whose label also serves as its normalized label.
 */
package com.priritra.olympics.components.domain.filters

data class AthleteFilterEntry(override val id: String, override val label: String) :
  FilterEntry(id, label, label)
