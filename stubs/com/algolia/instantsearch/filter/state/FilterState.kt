// Stand-in for InstantSearch's filter state (instantsearch-android is not served): the facet
// filters chosen per group; each change is published to its subscribers.
package com.algolia.instantsearch.filter.state

import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.search.model.Attribute
import com.algolia.search.model.filter.Filter
import com.algolia.search.model.filter.FilterGroup

enum class FilterOperator {
    And,
    Or,
}

data class FilterGroupID(val name: String = "", val operator: FilterOperator = FilterOperator.And) {
    constructor(attribute: Attribute, operator: FilterOperator = FilterOperator.And) : this(attribute.raw, operator)
}

/**
 * Only facet filters are held, while InstantSearch's FilterState also keeps tag and numeric
 * filters.
 */
class FilterState {
    private val groups = mutableMapOf<FilterGroupID, Set<Filter.Facet>>()
    val changes = SubscriptionValue(this)

    fun getFacetFilters(groupID: FilterGroupID): Set<Filter.Facet> = groups[groupID].orEmpty()

    /** Replaces the group's filters and publishes the change. */
    fun set(groupID: FilterGroupID, filters: Set<Filter.Facet>) {
        if (filters.isEmpty()) groups.remove(groupID) else groups[groupID] = filters
        changes.value = this
    }

    fun toFilterGroups(): Set<FilterGroup<*>> = groups.map { (id, filters) ->
        if (id.operator == FilterOperator.Or) FilterGroup.Or.Facet(filters, id.name) else FilterGroup.And.Facet(filters, id.name)
    }.toSet()
}
