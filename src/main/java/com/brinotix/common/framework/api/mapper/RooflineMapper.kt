/*
 * The public toEntity delegates to the private asEntity, which copies url and title unchanged into
 * a RooflineEntity.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.RooflineEntity
import com.brinotix.common.framework.api.response.RooflineResponse

fun RooflineResponse.toEntity(): RooflineEntity = asEntity()

private fun RooflineResponse.asEntity(): RooflineEntity {
    return RooflineEntity(
        url = url,
        title = title,
    )
}
