/*
 * Turns a URL requested inside a web view into a LinkModel that says where to navigate.
 * resolveNavigation finds the first remote-config resolver entry with an internal URL that
 * prefixes the request. It hands that entry's regexp list to buildNavigationFromTemplates, which
 * tries matchUrlTemplate on each pattern in order. If no pattern matches, the result is an
 * internal web view or a web view detail link. If no prefix matches, the result is a browser link.
 */
package com.android.coreui.ext

import android.webkit.WebResourceRequest
import androidx.webkit.WebResourceRequestCompat
import androidx.webkit.WebViewFeature
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.TemplateType
import com.android.app.entity.UrlRegexpEntity
import com.android.coreui.model.AirshipAction
import com.android.coreui.model.LinkModel
import timber.log.Timber

fun WebResourceRequest.isRedirect(): Boolean {
    // Returns false when the WebView lacks the feature, so false can also mean the redirect status
    // is unknown.
    return if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_REQUEST_IS_REDIRECT)) {
        WebResourceRequestCompat.isRedirect(this)
    } else false
}

fun resolveNavigation(
    requestUrl: String,
    currentEnv: RemoteConfigEntity,
    internalNavEnabled: Boolean
): LinkModel {
    // Entries are checked in list order, and the return exits resolveNavigation itself, so only
    // the first prefix match counts.
    currentEnv.webViewResolverEntries.forEach { entry ->
        entry.internalUrls.forEachIndexed { _, url ->
            if (requestUrl.startsWith(url)) {
                Timber.i("Web: url found: $url")
                return entry.regexp.buildNavigationFromTemplates(requestUrl, internalNavEnabled)
            }
        }
    }

    Timber.i("Web: Opening external browser with url: url=$requestUrl")
    return LinkModel(
        template = TemplateType.BROWSER.value,
        href = requestUrl
    )
}

fun UrlRegexpEntity.matchUrlTemplate(requestUrl: String): LinkModel? {
    try {
        // Braces are escaped to match literally, and matchEntire requires the whole URL to match.
        // When it does, index 0 holds the full match, so {s0} gets the whole URL and {s1} gets the
        // first capture group. For example, request "/a/42" with pattern "/a/(\d+)" and feed
        // "item/{s1}" gives "item/42".
        val bracketRegex = Regex(getUrlRegexpMatch().replace("{", "\\{").replace("}", "\\}"))
        val groupContent = bracketRegex.matchEntire(requestUrl)?.groupValues.orEmpty()
        if (groupContent.size < 1) {
            return null // No matches
        }

        var url = getFeedUrl()
        // Replace the regex matches with the values
        groupContent.forEachIndexed { index, s ->
            url = url.replace("{s$index}", s)
        }
        Timber.i("Web: Matching regexp found: template=$template, url=$url")
        return LinkModel(
            template = template,
            href = url
        )
    } catch (e: Exception) {
        // Any failure, such as an invalid pattern, is logged and treated as no match, so the next
        // pattern is tried.
        Timber.e(e)
        return null
    }
}

fun List<UrlRegexpEntity>.buildNavigationFromTemplates(
    requestUrl: String,
    internalNavEnabled: Boolean
): LinkModel {
    this.forEach { entry ->
        entry.matchUrlTemplate(requestUrl)?.let { link ->
            Timber.i("Web: Link builded from regexp: link=$link")
            return link
        }
    }

    // No match found
    Timber.i("Web: Matching regexp NOT FOUND.")
    // The flag decides only this fallback; a regexp match above wins regardless of it.
    if (internalNavEnabled) {
        Timber.i("Web: Internal navigation to: $requestUrl.")
        return LinkModel(
            template = AirshipAction.WEBVIEW_INTERNAL.value,
            href = requestUrl
        )
    } else {
        Timber.i("Web: Opening webiew detail with $requestUrl")
        return LinkModel(
            template = TemplateType.WEBVIEW_DETAIL.value,
            href = requestUrl
        )
    }
}
