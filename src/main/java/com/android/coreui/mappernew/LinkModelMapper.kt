/*
 * Copies a TemplateLink's template and its hrefFromLink value into a LinkModel and changes nothing
 * else.
 */
package com.android.coreui.mappernew

import com.android.app.entity.TemplateLink
import com.android.coreui.model.LinkModel
import javax.inject.Inject

class LinkModelMapper @Inject constructor() {
    fun mapLink(link: TemplateLink): LinkModel {
        return LinkModel(
            template = link.template,
            href = link.hrefFromLink,
        )
    }
}
