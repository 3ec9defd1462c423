/*
 * Wraps an event filter entry so it can be held as a user favorite.
 */
package com.priritra.olympics.components.data.repositories.favorites

import com.priritra.olympics.components.domain.filters.EventFilterEntry

data class FavEvent(val filterEntry: EventFilterEntry)
