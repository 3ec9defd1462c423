/*
 * Turns a flow of favourites into a flow of their sports lists, emitting one list for each
 * upstream value.
 */
package com.android.app.repository

import com.android.app.entity.FavouriteSportEntity
import com.android.app.entity.FavouritesEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ItemListFlow(
    private val upstream: Flow<FavouritesEntity>,
) : Flow<List<FavouriteSportEntity>> {
    /**
     * Every collect starts a separate upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<List<FavouriteSportEntity>>) {
        upstream.collect(object : FlowCollector<FavouritesEntity> {
            override suspend fun emit(value: FavouritesEntity) {
                // Waits for the downstream collector to finish with this list.
                collector.emit(value.sports)
            }
        })
    }
}
