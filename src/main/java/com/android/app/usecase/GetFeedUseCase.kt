/*
 * Use case that the caller invokes like a function to get a flow of feed entities for a URL and
 * config.
 */
package com.android.app.usecase

import com.android.app.entity.ConfigEntity
import com.android.app.entity.FeedEntity
import com.android.app.repository.ConfigRemoteRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFeedUseCase @Inject constructor(
    private val feedRepository: ConfigRemoteRepository,
) {
    suspend operator fun invoke(url: String, config: ConfigEntity): Flow<FeedEntity> {
        // The arguments reach the repository in reverse order, config first and then the URL.
        return feedRepository.streamConfigEntities(config, url)
    }
}
