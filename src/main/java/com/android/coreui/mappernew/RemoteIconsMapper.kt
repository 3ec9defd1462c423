/*
 * Parses the JSON string under the content block's "icons" key with Gson into a RemoteIconsEntity,
 * then wraps its selected, light and dark values each in a ConfigurableImageUrl. A missing key or
 * malformed JSON yields null instead of an exception.
 */
package com.android.coreui.mappernew

import com.android.app.entity.ConfigurableImageUrl
import com.android.app.entity.ContentBlockEntity
import com.android.app.entity.RemoteIconsEntity
import com.android.coreui.model.ConfigModel
import com.android.coreui.modelnew.RemoteIconModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import javax.inject.Inject

class RemoteIconsMapper @Inject constructor(private val gson: Gson) {

    fun map(
        entity: ContentBlockEntity,
        config: ConfigModel
    ): RemoteIconModel? {
        // This one value, read from imageUserAgent, is paired with each of the three icons.
        val baseUrl = config.appInfo.imageUserAgent
        return entity.content["icons"]
            ?.let { json ->
                val remoteIcons = try {
                    gson.fromJson(json, RemoteIconsEntity::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                remoteIcons?.let {
                    // An icon that is null in the parsed JSON stays null in the model, so a
                    // partial set of icons is kept.
                    RemoteIconModel(
                        selected = remoteIcons.selected?.let {
                            ConfigurableImageUrl(it, baseUrl)
                        },
                        light = remoteIcons.light?.let {
                            ConfigurableImageUrl(it, baseUrl)
                        },
                        dark = remoteIcons.dark?.let {
                            ConfigurableImageUrl(it, baseUrl)
                        }
                    )
                }
            }
    }
}
