/*
 * Describes an ad slot section whose base SectionModel always gets the type "AdContainerModule",
 * style "default", an empty title and no items. The ad unit, the optional id and the string
 * key-value pairs are kept only on this subclass.
 */
package com.android.coreui.modelnew.sections

import com.android.app.entity.AnalyticsEvent4
import com.android.coreui.modelnew.OlySectionLayout
import com.android.coreui.modelnew.TopBottomPair

class AdContainerSection(
    override val layout: OlySectionLayout,
    override val marginModel: TopBottomPair = TopBottomPair(),
    override val analytics: Map<String, AnalyticsEvent4> = mapOf(),
    val id: String? = null,
    val adUnit: String,
    val keyValuePairs: Map<String, String>
) : SectionModel(
    type = AD_CONTAINER_MODULE,
    layout = layout,
    marginModel = marginModel,
    analytics = analytics,
    style = "default",
    title = "",
    items = emptyList()
) {

    companion object {
        const val AD_CONTAINER_MODULE = "AdContainerModule"
    }

    /**
     * Appends a hyphen and the id after adUnit only when id is non-null. For example, adUnit
     * "home" with id "7" gives "home-7", and a null id gives just "home".
     */
    fun getQualifiedId(): String {
        val builder = StringBuilder()
        builder.append(adUnit)
        id?.let {
            builder.append("-")
            builder.append(it)
        }
        return builder.toString()
    }
}
