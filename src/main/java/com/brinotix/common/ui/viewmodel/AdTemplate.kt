/*
 * Two helpers for links and ad units. One reports whether a possibly null link uses one of five
 * webview-style templates. The other adds a leading slash to an ad unit string when it has none.
 */
package com.brinotix.common.ui.viewmodel

import com.android.app.entity.TemplateType
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel

fun hasWebViewTemplate(linkModel: LinkModel?): Boolean {
    return linkModel.hasWebViewTemplate
}

fun formatAdUnit(adUnit: String): String {
    return adUnit.formattedAdUnit()
}

/**
 * Example: "abc" becomes "/abc", while "/abc" is returned unchanged.
 */
private fun String.formattedAdUnit(): String {
    return if (!startsWith("/")) {
        "/$this"
    } else {
        this
    }
}

/**
 * A null link or a null template falls through to else and yields false.
 */
private val LinkModel?.hasWebViewTemplate: Boolean
    get() = when (this?.template) {
        TemplateType.WEBVIEW.value,
        AirshipAction.WEBVIEW_INTERNAL.value,
        TemplateType.WEBVIEW_NO_ADS.value,
        TemplateType.WEBVIEW_DETAIL.value,
        TemplateType.PROFILE_DELETE_ACCOUNT.value
            -> true

        else -> false
    }
