package com.android.coreui.modelnew.items

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.model.LinkModel
import com.android.coreui.model.SponsorModel
import com.android.coreui.modelnew.OlyItemLayout

/**
 * Sealed, so all direct subclasses share this module, and a `when` over a BaseItem without an else
 * branch must list every one of them.
 */
sealed class BaseItem(
    open val contentType: String,
    open val layout: OlyItemLayout,
    open val link: LinkModel?,
    open val title: String,
    open val analytics: Map<String, AnalyticsEvent4> = emptyMap(),
    open val stamp: ConfigurableImageUrl? = null,
    open val sponsor: SponsorModel? = null
) {

    // The key a filtered list matches against its selected filter; null when the item has none.
    open val filterKey: String? = null

    /**
     * True for every subtype except HeaderAndBodyItem, including subclasses further down the
     * hierarchy.
     */
    fun isNotHeaderAndBody(): Boolean{
        return this !is HeaderAndBodyItem
    }
}
