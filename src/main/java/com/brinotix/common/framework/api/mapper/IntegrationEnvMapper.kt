/*
 * Builds an integration-environment entity from its response. Missing scalars default to empty
 * strings, false or an empty list, and the endpoint list is converted by the injected
 * EndPointMapper. Custom parameters become a map from each key in customParams.data to a string
 * map. Each value is decoded from either a JSONObject or a plain Map.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.IntegrationEnvEntity
import com.android.app.framework.toStringMap
import com.brinotix.common.framework.api.response.IntegrationEnvResponse
import org.json.JSONObject
import javax.inject.Inject

class IntegrationEnvMapper @Inject constructor(
    private val endPointMapper: EndPointMapper,
) : BaseMapper<IntegrationEnvResponse, IntegrationEnvEntity>() {

    override fun toEntity(remote: IntegrationEnvResponse): IntegrationEnvEntity =
        IntegrationEnvEntity(
            type = remote.type.orEmpty(),
            description = remote.typeDescription.orEmpty(),
            isDefault = remote.isDefault ?: false,
            globalValueFor = remote.globalValueFor ?: emptyList(),

            endPoints = endPointMapper.toEntities(
                remote.endPoints ?: emptyList(),
            ),

            customParams = remote.customParams?.data?.keys
                ?.associateWith { key ->
                    val jsonObject = remote.customParams?.data?.get(key).let { it as? JSONObject ?: (it as? Map<*, *>)?.let(::JSONObject) }
                    // A null value, or one that is neither a JSONObject nor a Map, gives an empty
                    // map for its key rather than removing the key.
                    jsonObject?.toStringMap() ?: emptyMap()
                }
                ?: emptyMap()
        )
}
