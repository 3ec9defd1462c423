/*
 * Builds a notification configuration entity from the response. Plain fields get empty or false
 * defaults, and nested topics are mapped by the injected TopicMapper.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.NotificationConfigurationsEntity
import com.brinotix.common.framework.api.response.NotificationsConfigurationResponse
import javax.inject.Inject

/**
 * Maps [NotificationsConfigurationResponse] data into [NotificationConfigurationsEntity] data
 */
class NotificationsConfigMapper @Inject constructor(
    private val notificationEntityMapper: TopicMapper,
) : BaseMapper<NotificationsConfigurationResponse, NotificationConfigurationsEntity>() {

    /**
     * id is passed through unchanged. A missing edition becomes a fixed two-item list, and the
     * group string, empty when absent, is converted with asGroup. Topics go through toEntities,
     * with an empty list when none are sent.
     */
    override fun toEntity(remote: NotificationsConfigurationResponse): NotificationConfigurationsEntity =
        NotificationConfigurationsEntity(
            id = remote.id,
            onBoardingId = remote.onboardingId.orEmpty(),
            idSuffix = remote.idSuffix.orEmpty(),
            disableIf = remote.disableIf.orEmpty(),
            enabledByDefault = remote.enabledByDefault ?: false,
            labelKey = remote.labelKey.orEmpty(),
            descriptionKey = remote.descriptionKey.orEmpty(),
            edition = remote.edition ?: listOf("oly", "para"),
            group = remote.group.orEmpty().asGroup(),
            availableForSports = remote.availableForSports.orEmpty(),
            topics = notificationEntityMapper.toEntities(remote.topics.orEmpty()),
        )
}
