package com.android.app.usecase

import com.android.app.entity.ConfigEntity
import com.android.app.entity.SectionConfig
import com.android.app.repository.ConfigRemoteRepository
import javax.inject.Inject

/**
 * Loads the one section that a url serves (keep watching, athletes by slug) under the given config.
 */
class LoadFeedUseCase @Inject constructor(
    private val feedRepository: ConfigRemoteRepository,
) {
    /**
     * Null when the section cannot be loaded.
     */
    suspend fun loadFeed(url: String, config: ConfigEntity): SectionConfig? =
        feedRepository.fetchConfigSettings(config, url)
}
