/*
 * Declares the suspending calls that turn a url into feed data, either on its own or in the
 * context of a ConfigEntity.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import com.android.app.entity.FeedEntity
import com.android.app.entity.PagedItemsEntity
import com.android.app.entity.SectionConfig
import kotlinx.coroutines.flow.Flow

/**
 * Feeds, pages and sections downloaded from the urls that the remote configuration names.
 */
interface ConfigRemoteRepository {
    /**
     * The result is nullable: a url may yield no FeedEntity, so callers must handle null.
     */
    suspend fun fetchLinkEntity(url: String): FeedEntity?

    suspend fun streamConfigEntities(configEntity: ConfigEntity, url: String): Flow<FeedEntity>

    suspend fun fetchConfigEntity(configEntity: ConfigEntity, url: String): PagedItemsEntity

    suspend fun fetchConfigSettings(configEntity: ConfigEntity, url: String): SectionConfig?
}
