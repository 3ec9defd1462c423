/*
 * Models a call-to-action item with an image, a description, button text and a priority, and maps
 * that priority to a button category for display.
 */
package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SponsorModel
import com.android.coreui.modelnew.ButtonCategory
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.Priority

class CtaItemModel(
    override val layout: OlyItemLayout,
    override val link: LinkModel?,
    override val title: String,
    override val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    override val sponsor: SponsorModel?,
    override val stamp: ConfigurableImageUrl?,
    val imageUrl: ConfigurableImageUrl,
    val description: String,
    val buttonText: String,
    val altText: String,
    val priority: Priority
) : BaseItem(CONTENT_TYPE, layout, link, title, analytics, stamp, sponsor) {
    /**
     * asButtonCategory on priority.value is resolved with ButtonCategory.Link as the receiver in
     * scope. If it yields null, the button falls back to Primary.
     */
    fun getButtonCategory(): ButtonCategory {
        return with(ButtonCategory.Link) { priority.value.asButtonCategory() } ?: ButtonCategory.Primary
    }

    companion object {
        /**
         * This constant is passed to BaseItem as the content type, so every CtaItemModel reports
         * item:cta.
         */
        const val CONTENT_TYPE = "item:cta"
        const val NAME = "cta"
    }
}
