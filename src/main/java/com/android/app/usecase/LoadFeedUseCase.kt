/*
 * Fetches the section for a feed url through ConfigRemoteRepository, passing along the config
 * entity.
 */
package com.android.app.usecase

import com.android.app.entity.ConfigEntity
import com.android.app.entity.SectionConfig
import com.android.app.repository.ConfigRemoteRepository
import javax.inject.Inject

/**
 * Loads the single section a feed url describes; null when the feed holds none.
 */
class LoadFeedUseCase @Inject constructor(
    private val feedRepository: ConfigRemoteRepository,
) {
    /**
     * The url comes first here but second in fetchConfigSettings; the repository gets the config,
     * then the url.
     */
    suspend fun loadFeed(url: String, config: ConfigEntity): SectionConfig? =
        feedRepository.fetchConfigSettings(config, url)
}
