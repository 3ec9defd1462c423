/*
 * Converts the user-info configuration response into its entity, passing priority markets through
 * unchanged. Each user field property becomes an entity Field built from just its fieldId and
 * mandatory values, in the same order.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.UserInfoConfigurationsEntity
import com.brinotix.common.framework.api.response.UserInfoConfigurationsResponse
import javax.inject.Inject

class UserInfoConfigurationsMapper @Inject constructor() :
    BaseMapper<UserInfoConfigurationsResponse, UserInfoConfigurationsEntity>() {

    override fun toEntity(remote: UserInfoConfigurationsResponse): UserInfoConfigurationsEntity =
        UserInfoConfigurationsEntity(
            priorityMarkets = remote.priorityMarkets,
            userFieldsProperties = remote.userFieldsProperties.map {
                UserInfoConfigurationsEntity.Field(
                    fieldId = it.fieldId,
                    mandatory = it.mandatory
                )
            }
        )
}
