/*
 * Converts an Algolia context response into its entity by copying its three fields unchanged,
 * adding no defaults or null handling of its own.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.AlgoliaContextEntity
import com.brinotix.common.framework.api.response.AlgoliaContextResponse
import javax.inject.Inject

class AlgoliaContextMapper @Inject constructor() :
    BaseMapper<AlgoliaContextResponse, AlgoliaContextEntity>() {

    override fun toEntity(remote: AlgoliaContextResponse) =
        AlgoliaContextEntity(
            oly = remote.oly,
            paras = remote.paras,
            f2f = remote.f2f
        )
}
