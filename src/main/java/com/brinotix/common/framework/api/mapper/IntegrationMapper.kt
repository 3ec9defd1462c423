/*
 * Turns an integration response into an entity, giving defaults to missing values and passing
 * environments and advert items to injected mappers. Most fields come from the custom params data,
 * which holds loosely typed JSON values. Each value there is checked by its runtime type before
 * use. Advert items are decoded with Gson one array element at a time, so one bad element does not
 * stop the others from loading.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.IntegrationEntity
import com.android.app.framework.toStringMap
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.brinotix.common.framework.api.response.IntegrationResponse
import com.brinotix.common.framework.api.response.ItemResponse
import com.brinotix.common.framework.datasource.ConfigDataSourceImpl
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class IntegrationMapper @Inject constructor(
    private val itemEntityMapper: ItemMapper,
    private val integrationEnvEntityMapper: IntegrationEnvMapper,
    private val gson: Gson
) : BaseMapper<IntegrationResponse, IntegrationEntity>() {

    /**
     * A missing enabled flag counts as true, so an integration is on unless the response turns it
     * off.
     */
    override fun toEntity(remote: IntegrationResponse) = IntegrationEntity(
        id = remote.id.orEmpty(),
        title = remote.title.orEmpty(),
        enabled = remote.enabled ?: true,
        switchMessage = remote.switchMessage.orEmpty(),
        environments = integrationEnvEntityMapper.toEntities(remote.environments.orEmpty().filterNotNull()),
        image = remote.customParams?.data?.get("loginRequiredImageHref")?.toString().orEmpty(),
        customParams = remote.customParams?.data?.keys.orEmpty().associateWith {
            // Every custom params key gets an entry, and values that are not JSONObject map to an
            // empty map, so a plain string value yields that key with an empty map.
            when (val value = remote.customParams?.data?.get(it)) {
                is JSONObject -> value.toStringMap()
                else -> emptyMap()
            }
        },
        algoliaExtras = when (val value = remote.customParams?.data?.get("algoliaExtras")) {
            is JSONObject -> value.toStringMap()
            is Map<*, *> -> JSONObject(value).toStringMap()
            else -> emptyMap()
        },
        advItems = remote.customParams?.data?.get("advs")?.let { advs ->
            (advs as? JSONArray)?.let { jsonArray ->
                buildMap {
                    for (i in 0 until jsonArray.length()) {
                        // Any Exception raised for one element, such as a non-object entry or a
                        // missing "type" key, is logged and only that element is skipped.
                        try {
                            val json = jsonArray.getJSONObject(i)
                            val type = json.getString("type")
                            // Malformed items are reported as a wrong remote config mapping
                            val advItem = try {
                                // The nested advItem object is turned back into a string so Gson
                                // can parse it as an ItemResponse.
                                gson.fromJson(json.getJSONObject("advItem").toString(), ItemResponse::class.java)
                            } catch (e: JsonSyntaxException) {
                                Timber.d("Error parsing " + ItemResponse::class.java.simpleName)
                                throw ConfigDataSourceImpl.WrongMappingFirebaseConfigException()
                            }
                            // Items are keyed by their type, and a repeated type overwrites the
                            // earlier one, so the last occurrence in the array wins.
                            put(
                                type,
                                itemEntityMapper.toEntity(advItem)
                            )
                        } catch (e: Exception) {
                            Timber.tag(LOG_TAG).e(e)
                        }
                    }
                }
            }
        }.orEmpty()
    )

    companion object {
        private const val LOG_TAG = "IntegrationMapper"
    }
}
