/*
 * Maps item properties, keeping showIf as it is and wrapping the ads custom properties in
 * AdsProperties; when ads or its custom properties are missing, ads stays null.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.AdsProperties
import com.android.app.entity.ItemProperties
import com.brinotix.common.framework.api.response.ItemPropertiesResponse
import javax.inject.Inject

class ItemPropertiesMapper @Inject constructor() :
    BaseMapper<ItemPropertiesResponse, ItemProperties>() {
    override fun toEntity(remote: ItemPropertiesResponse) = ItemProperties(
        showIf = remote.showIf,
        ads = remote.ads?.customProperties?.let(::AdsProperties),
    )
}
