/*
 * Day filter entry whose id serves as label and normalized label.
 */
package com.priritra.olympics.components.domain.filters

data class DayFilterEntry(override val id: String) : FilterEntry(id, id, id)
