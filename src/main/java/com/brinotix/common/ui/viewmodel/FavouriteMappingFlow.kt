package com.brinotix.common.ui.viewmodel

import com.android.app.entity.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom Flow operator that transforms a [UserEntity] emission into a Boolean
 * indicating whether a user is authenticated.
 *
 * This flow maps the source flow to collect the user entity and emit a Boolean
 * representing the login state (`hasUid`).
 *
 * @param source The source flow containing [UserEntity] objects.
 */
class FavouriteMappingFlow(
    private val source: Flow<UserEntity?>
) : Flow<Boolean> {

    /**
     * Each collect subscribes to source anew; the mapping is stateless, so emissions pass one to
     * one with no buffering or deduplication.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            FavouriteMappingCollector(collector)
        )
    }
}
