/*
 * Turns an item response into a content block entity and hands links, analytics and properties to
 * injected mappers. Three entries of the raw content map (roofline, stamp and sponsor) hold JSON
 * text. Each is parsed by its own private helper through org.json and Gson. A blank or unparsable
 * value becomes a null field instead of failing the whole item, and the error is only logged under
 * this class's tag.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.RooflineSetEntity
import com.android.app.entity.SponsorEntity
import com.android.app.entity.StampEntity
import com.google.gson.Gson
import com.brinotix.common.framework.api.response.ItemPropertiesResponse
import com.brinotix.common.framework.api.response.ItemResponse
import com.brinotix.common.framework.api.response.RooflineSetResponse
import com.brinotix.common.framework.api.response.SponsorResponse
import com.brinotix.common.framework.api.response.StampResponse
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class ItemMapper @Inject constructor(
    private val linkEntityMapper: LinkMapper,
    private val rooflineEntityMapper: RooflineSetMapper,
    private val analyticsEntityMetadataMapper: AnalyticsMapper,
    private val propertiesMapper: ItemPropertiesMapper,
    private val gson: Gson,
) : BaseMapper<ItemResponse, ContentBlockEntity>() {

    /**
     * Parses the roofline JSON into a response and passes it to the roofline mapper; an exception
     * thrown by that mapper is caught here as well.
     */
    private fun mapRoofline(json: String): RooflineSetEntity? {
        if (json.isBlank()) return null
        return try {
            // JSONObject throws on malformed text, and that exception lands in the catch below.
            val jsonElement = JSONObject(json)
            rooflineEntityMapper.toEntity(
                mapFromJson(
                    gson = gson,
                    jsonElement = jsonElement,
                    modelClass = RooflineSetResponse::class.java,
                )
            )
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e)
            null
        }
    }

    private fun mapSponsor(json: String): SponsorEntity? {
        if (json.isBlank()) return null
        return try {
            val jsonElement = JSONObject(json)
            val response = mapFromJson(
                gson = gson,
                jsonElement = jsonElement,
                modelClass = SponsorResponse::class.java,
            )
            // The light image falls back to the dark one, then to an empty string, so a sponsor
            // with only a dark image uses that URL for both fields. Missing alt text becomes
            // empty.
            SponsorEntity(
                imageUrl = response.imageUrl ?: (response.imageDarkUrl ?: ""),
                imageDarkUrl = response.imageDarkUrl,
                attributionLabel = response.attributionLabel,
                altText = (response.altText ?: "")
            )
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e)
            null
        }
    }

    private fun mapStamp(json: String): StampEntity? {
        if (json.isBlank()) return null
        return try {
            val jsonElement = JSONObject(json)
            mapFromJson(
                gson = gson,
                jsonElement = jsonElement,
                modelClass = StampResponse::class.java,
            ).run {
                // Unlike the sponsor, the stamp's fields are copied as they are, with no defaults.
                StampEntity(
                    imageUrl = imageUrl,
                    altText = altText,
                )
            }
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e)
            null
        }
    }

    /**
     * Null scalars become empty strings, and null links, analytics or properties become empty
     * defaults; null list elements are dropped before mapping. The content copy keeps the
     * roofline, stamp and sponsor entries as raw strings next to their parsed forms, and any null
     * key or value in it is replaced by an empty string.
     */
    override fun toEntity(remote: ItemResponse) = ContentBlockEntity(
        id = remote.id ?: "",
        layout = remote.layout ?: "",
        contentType = remote.contentType ?: "",
        links = linkEntityMapper.toEntities(remote.links.orEmpty().filterNotNull()),
        link = remote.link?.let { linkEntityMapper.toEntity(it) },
        content = remote.content?.data?.entries?.associate { it.key.orEmpty() to it.value.orEmpty() }?.toMutableMap() ?: mutableMapOf(),
        rooflineSetEntity = remote.content?.data?.get("roofline")?.let { mapRoofline(it) },
        stampEntity = remote.content?.data?.get("stamp")?.let { mapStamp(it) },
        sponsorEntity = remote.content?.data?.get("sponsor")?.let { mapSponsor(it) },
        analytics = remote.analytics?.let { analyticsEntityMetadataMapper.toEntity(it) } ?: mapOf(),
        properties = propertiesMapper.toEntity(remote.properties ?: ItemPropertiesResponse()),
    )

    companion object {
        private const val LOG_TAG = "ItemMapper"
    }
}
