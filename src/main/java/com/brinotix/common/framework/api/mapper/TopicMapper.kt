/*
 * Maps a topic response to a notification entity from its type and structure, using empty strings
 * when either is missing.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.NotificationEntity
import com.brinotix.common.framework.api.response.TopicResponse
import javax.inject.Inject

class TopicMapper @Inject constructor() : BaseMapper<TopicResponse, NotificationEntity>() {

    override fun toEntity(remote: TopicResponse): NotificationEntity {
        return NotificationEntity(remote.type.orEmpty(), remote.structure.orEmpty())
    }

}
