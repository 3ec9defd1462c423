package com.priritra.olympics.components.domain.schedules

import com.priritra.olympics.components.domain.filters.EventFilterEntry

/**
 * Events picked in the filter, keyed by the code of the discipline they belong to.
 */
typealias SelectedEvents = Map<String, List<EventFilterEntry>>
