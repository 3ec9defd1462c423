/*
 * Wraps a raw object ID string as an Algolia Indexable so that AlgoliaTracker.trackClick can hand
 * it to HitsTracker.
 */
package com.brinotix.common.framework.manager.analytics.tracker

import com.algolia.search.model.ObjectID
import com.algolia.search.model.indexing.Indexable

internal class ObjectIdIndexable(
    private val objectId: String,
) : Indexable {
    override val objectID: ObjectID get() = ObjectID(objectId)
}
