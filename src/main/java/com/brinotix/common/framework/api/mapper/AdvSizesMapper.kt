/*
 * Copies phone and tablet ad dimensions from the response into an AdvSizesEntity without changing
 * any value.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.AdParamsEntity
import com.android.app.entity.AdvSizesEntity
import com.brinotix.common.framework.api.response.AdvSizesResponse
import javax.inject.Inject

class AdvSizesMapper @Inject constructor() :
    BaseMapper<AdvSizesResponse, AdvSizesEntity>() {

    override fun toEntity(remote: AdvSizesResponse): AdvSizesEntity {
        return with(remote) {
            // A missing phone or tablet block still produces an AdParamsEntity, with a null width
            // and height.
            AdvSizesEntity(
                phone = AdParamsEntity(
                    width = phone?.width,
                    height = phone?.height
                ),
                tablet = AdParamsEntity(
                    width = tablet?.width,
                    height = tablet?.height
                )
            )
        }
    }
}
