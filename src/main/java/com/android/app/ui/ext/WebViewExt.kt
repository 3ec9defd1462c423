/*
 * Extension functions that set up Android WebViews and route the links they open. render and
 * renderItem first apply settings: setup for configured pages, or setupItem for inline HTML. They
 * then install the WebViewClient from handleNavigation and load a URL or an HTML string, so the
 * first page already uses both. handleNavigation checks each clicked URL against prefixes from the
 * config. It either hands the URL to the Navigator as a native, in-app web or browser link, or
 * lets the WebView load it itself. toLinkEntity builds a link from a URL by regex matching and
 * filling in a template.
 */
package com.android.app.ui.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.webkit.WebResourceRequestCompat
import androidx.webkit.WebViewFeature
import com.android.app.R
import com.android.app.ui.Navigator
import com.android.app.ui.callback.FullscreenCallback
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.components.YoutubeWebChromeClient
import com.renrovo.android.feed.entity.a0
import com.renrovo.android.feed.entity.d_2
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.entity.x
import timber.log.Timber

private const val TAG = "WebView"

fun WebView.enableYouTubeFullscreen(activity: Activity) {
    // The activity is passed as the fullscreen callback only if it implements FullscreenCallback;
    // otherwise null is passed.
    webChromeClient = YoutubeWebChromeClient(activity as? FullscreenCallback, null)
}

private fun WebView.handleNavigation(
    config: d_2,
    activity: Activity,
    navigator: Navigator,
    item: ItemModel? = null,
    loaderView: View? = null,
) {
    webViewClient = object : WebViewClient() {

        // Returning true stops the WebView from loading the url and hands it to navigator;
        // returning false lets the WebView load it. The first configured prefix that the url
        // starts with decides the outcome, and the method returns at once.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request gives an empty url, which starts with only an empty prefix.
            val url: String = request?.url?.toString() ?: ""
            val links: List<a0> = config.c().x()
            for (link in links) {
                val linkPrefixes = link.b()
                for (linkPrefix in linkPrefixes) {
                    if (url.startsWith(linkPrefix)) {
                        Timber.tag(TAG).v("Internal url found: $linkPrefix")
                        // A non-null result means one of the regex patterns matched, so the link
                        // it built is opened natively.
                        val missingLink = link.c().toLinkEntity(url)
                        return when {
                            missingLink != null -> {
                                Timber.tag(TAG)
                                    .d("Navigate to native detail with regexp: url=$url")
                                val m = LinkModel.fromLink(missingLink)
                                navigator.navigateTo(activity, m)
                                true
                            }

                            // A redirect to a prefixed url that no pattern matched stays in this
                            // WebView instead of opening a new screen.
                            request?.isRedirectSupport() == true -> {
                                Timber.tag(TAG).v("Redirect blocked: url=$url")
                                false
                            }

                            else -> {
                                // Example: with no item, or with an item whose shareInDetail() is
                                // true, WEBVIEW_DETAIL is used; otherwise WEBVIEW_DETAIL_NO_SHARE
                                // is used.
                                val template = when {
                                    item == null -> TokyoLinkTemplate.WEBVIEW_DETAIL
                                    item.shareInDetail() -> TokyoLinkTemplate.WEBVIEW_DETAIL
                                    else -> TokyoLinkTemplate.WEBVIEW_DETAIL_NO_SHARE
                                }
                                val targetLink =
                                    r.j.createMain(template,
                                        url)
                                Timber.tag(TAG)
                                    .d("Navigate to native detail: template=$template, url=$url")
                                val m = LinkModel.fromLink(targetLink)
                                navigator.navigateTo(activity, m)
                                true
                            }
                        }
                    }
                }
            }
            // Reached only when no prefix matched: redirects still load here, and other urls open
            // through the BROWSER template.
            return if (request?.isRedirectSupport() == true) {
                Timber.tag(TAG).v("Redirect blocked: url=$url")
                false
            } else {
                Timber.tag(TAG).d("Opening browser with url: url=$url")
                val droidLink =
                    r.j.createMain(TokyoLinkTemplate.BROWSER,
                        url)
                val m = LinkModel.fromLink(droidLink)
                navigator.navigateTo(activity, m)
                true
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Timber.tag(TAG).v("Page finished: url=$url")
            // The loader is shown on each page start and hidden on each page finish, so it follows
            // every load, redirects included.
            loaderView?.isVisible = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.tag(TAG).v("Page started: url=$url")
            loaderView?.isVisible = true
        }
    }

    // Both listeners only log and return false, so the events are not consumed and keep their
    // default handling.
    setOnDragListener { _, event ->
        Timber.tag(TAG).v("onDragListener: event=${event?.toString()}")
        false
    }

    setOnGenericMotionListener { _, event ->
        Timber.tag(TAG).v("onGenericMotionListener: event=${event?.toString()}")
        false
    }
}

/**
 * isRedirect is called only when the running WebView reports the feature, so on WebViews without
 * it every request counts as not a redirect.
 */
private fun WebResourceRequest.isRedirectSupport(): Boolean {
    return WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_REQUEST_IS_REDIRECT) &&
            WebResourceRequestCompat.isRedirect(this)
}

fun WebView.render(
    activity: Activity,
    navigator: Navigator,
    configModel: ConfigModel,
    url: String,
    longPressed: (String) -> Unit = {},
) {
    // Settings and the navigation client are applied before loadUrl so that the first load already
    // uses them.
    setup(configModel.config)
    handleNavigation(configModel.config, activity, navigator)
    Timber.tag(TAG).d("Loading url: url=$url")
    loadUrl(url)
    // Reports the url passed in, not the page shown at the time of the press; returning false
    // leaves the long click unconsumed.
    setOnLongClickListener {
        longPressed(url)
        false
    }
}

@SuppressLint("SetJavaScriptEnabled")
fun WebView.renderItem(
    item: ItemModel,
    fullscreenCallback: FullscreenCallback?,
    loaderView: View?,
    navigator: Navigator,
    longPressed: (String) -> Unit = {},
) {
    setBackgroundColor(ContextCompat.getColor(context, R.color.transparent_color))
    val inputUrl = item.inputUrl()
    // A non-empty inputUrl takes priority over inputHtml; when both are empty nothing is loaded,
    // but the long-click listener is still set.
    if (inputUrl.isNotEmpty()) {
        setup(item.section.feedModel.configModel.config)
        // Without an Activity context no WebViewClient is installed and the loader keeps its
        // current visibility.
        val activity = context as? Activity
        if (activity != null) {
            loaderView?.isVisible = true
            handleNavigation(item.section.feedModel.configModel.config, activity, navigator, item, loaderView)
        }
        Timber.tag(TAG).d("Loading url: inputUrl=$inputUrl")
        loadUrl(inputUrl)
    } else if (item.inputHtml().isNotEmpty()) {
        setupItem()
        val html = if (!item.inputHtml().contains("href=\"https://")) {
            item.inputHtml().replace("href=\"//", "href=\"https://")
        } else {
            item.inputHtml()
        }
        Timber.tag(TAG).d("Loading html: html=${html.take(20)}...")
        loadDataWithBaseURL(
            "http://www.google.com",
            html,
            "text/html",
            "UTF-8",
            null
        )
    }
    setOnLongClickListener {
        // Reports the WebView's current url, or empty if there is none, and returns true to
        // consume the long click.
        longPressed(url ?: "")
        true
    }
}

@SuppressLint("SetJavaScriptEnabled")
private fun WebView.setup(config: d_2) {
    settings.apply {
        javaScriptEnabled = true
        setSupportMultipleWindows(false)
        useWideViewPort = true
        setAppCacheEnabled(true)
        cacheMode = WebSettings.LOAD_DEFAULT
        allowFileAccess = true
        setSupportZoom(false)
        layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // The user agent is replaced only when the config gives a non-blank one; otherwise the
        // WebView default stays.
        if (config.c().y().isNotBlank()) {
            userAgentString = config.c().y()
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
private fun WebView.setupItem() {
    // For inline HTML, scrollbars are hidden and SINGLE_COLUMN layout is used, and the user agent
    // is left unchanged.
    isHorizontalScrollBarEnabled = false
    isVerticalScrollBarEnabled = false
    settings.apply {
        javaScriptEnabled = true
        setSupportMultipleWindows(false)
        setAppCacheEnabled(true)
        cacheMode = WebSettings.LOAD_DEFAULT
        allowFileAccess = true
        layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    }
}

// Fills the "{s<index>}" placeholders of the link template with the groups matched in the url.
private fun x.toLinkEntity(requestUrl: String): r? {
    try {
        // Braces are escaped so they match literally, and matchEntire requires the whole url to
        // fit the pattern. An invalid pattern throws, which the catch turns into null.
        val matchedLink: MatchResult? = d()
            .replace("{", "\\{")
            .replace("}", "\\}")
            .toRegex().matchEntire(requestUrl)
        // A successful match always has group 0, the whole url, so this returns null only when
        // nothing matched.
        if ((matchedLink?.groupValues?.size ?: 0) < 1) return null
        var output: String = b()
        matchedLink?.groupValues?.forEachIndexed { index: Int, group: String ->
            output = output.replace("{s$index}", group)
        }
        Timber.tag(TAG).v("Matching regexp found: template=${c()}, url=$output")
        return r.j.createMain(c(), output)
    } catch (e: Exception) {
        Timber.tag(TAG).e(e)
        return null
    }
}

private fun List<x>.toLinkEntity(requestUrl: String): r? {
    // Patterns are tried in list order, and the first that builds a link is returned.
    this.forEach { link: x ->
        val builded = link.toLinkEntity(requestUrl)
        if (builded != null) {
            Timber.tag(TAG).v("Link builded from regexp: link=$builded")
            return builded
        }
    }
    Timber.tag(TAG).v("Matching regexp NOT FOUND.")
    return null
}
