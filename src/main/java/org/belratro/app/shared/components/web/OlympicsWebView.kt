/*
 * Wraps a web view and a loading indicator in a frame layout, loads the current url with device
 * and user parameters appended, and decides where each tapped link goes. Links on an allowed
 * domain either become native navigation, when the view model parses them to a non-empty result,
 * or load inside the web view with parameters added; all other links open outside. Changing url or
 * anonymousUserId reloads the page, and each finished page hides the indicator and emits on
 * pageFinished.
 */
package org.belratro.app.shared.components.web

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.webkit.WebViewClientCompat
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.random.Random
import org.belratro.app.configs.remote.RemoteConfigManager
import org.belratro.app.shared.components.fragment.webview.NativeExperienceViewModel
import org.belratro.app.shared.databinding.OlympicsWebViewBinding
import org.belratro.app.utilities.extensions.appendAnonymousId
import org.belratro.app.utilities.extensions.appendParams
import org.belratro.app.utilities.extensions.appendQueryParams
import org.belratro.app.utilities.extensions.isCustomScheme
import org.belratro.app.utilities.extensions.isTablet
import org.belratro.app.utilities.extensions.isTrackedUrl
import org.belratro.app.utilities.extensions.isValidDomain
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.openInBrowser
import org.belratro.app.utilities.extensions.setVisible

class OlympicsWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this frame layout; it holds the web view and the loading indicator
     * used below.
     */
    private val binding = OlympicsWebViewBinding.inflate(layoutInflater, this)

    // Never equal to itself, so the state flow emits again on every finished page.
    object PageFinished {
        override fun equals(other: Any?): Boolean = false

        override fun hashCode(): Int = Random.nextInt()
    }
    /**
     * Starts at null, so collectors see null until the first page has finished.
     */
    private val _pageFinished = MutableStateFlow<PageFinished?>(null)
    val pageFinished: Flow<PageFinished?> = _pageFinished.asStateFlow()

    /**
     * Read again on every link tap, so a new list, for example from the remote config, applies to
     * the next tap without a reload.
     */
    var validDomains = listOf("sports-portal.example")

    /**
     * Setting the manager does not load anything, so a url set while the manager is null loads
     * only after the url or anonymousUserId changes or loadCurrentUrl is called.
     */
    var remoteConfigManager: RemoteConfigManager? = null
        set(value) {
            field = value
            // The current domains are kept when the manager is set to null or has no web view
            // config.
            value?.webViewConfig?.validDomains?.let { validDomains = it }
        }

    var anonymousUserId: String? = null
        set(value) {
            // The check skips redundant reloads: setting the same id twice loads the page once.
            if (field != value) {
                field = value
                loadCurrentUrl()
            }
        }

    var url: String? = null
        set(value) {
            // Any change, including to null, calls loadCurrentUrl, which loads nothing for a null
            // or blank url.
            if (field != value) {
                field = value
                loadCurrentUrl()
            }
        }
    var nativeExperienceViewModel: NativeExperienceViewModel? = null
    var onNavigateToNative: NavigateToNativeListener? = null

    init {
        // Animates child visibility changes, such as the loading indicator being shown and hidden.
        layoutTransition = LayoutTransition()
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.userAgentString = "sportsb2papp"
            webViewClient = object : WebViewClientCompat() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Only links on an allowed domain that are not custom schemes stay in the app;
                    // every other link goes to openInBrowser below.
                    if (request.url.isValidDomain(validDomains) && !request.url.toString()
                            .isCustomScheme()
                    ) {
                        // Blocks the calling thread until parseWeblink returns; with no view model
                        // set the result is null.
                        val linkResult = runBlocking {
                            nativeExperienceViewModel?.parseWeblink(request.url.pathSegments)
                        }
                        // A null or empty result means there is no native screen for the link, so
                        // it loads in this web view instead.
                        if (linkResult == null || linkResult == NativeExperienceViewModel.WebLinkResult.EmptyResult) {
                            val targetUrl = request.url.toString()
                            val finalUrl = if (targetUrl.isCustomScheme()) {
                                request.url.toString()
                            } else {
                                // Tracked urls get only the anonymous id appended; all other urls
                                // get the full query parameters.
                                if (request.url.toString().isTrackedUrl()) {
                                    request.url.toString()
                                        .appendAnonymousId(context.isTablet(), anonymousUserId)
                                } else {
                                    request.url.toString()
                                        .appendQueryParams(context.isTablet(), anonymousUserId)
                                }
                            }
                            // The url is loaded by hand and true is returned, so the web view does
                            // not also load the original request.
                            binding.webView.loadUrl(finalUrl)
                            return true
                        } else {
                            // Any other result is handed to the listener; true is still returned,
                            // so with no listener set the tap does nothing.
                            onNavigateToNative?.onNavigate(linkResult)
                            return true
                        }
                    } else {
                        // Returning true stops the web view from loading this link itself.
                        context.openInBrowser(request.url, null, null, null, validDomains)
                        return true
                    }
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Hides the indicator that loadCurrentUrl showed.
                    binding.pbLoadingIndicator.setVisible(false)
                    _pageFinished.value = PageFinished
                }
            }
        }
    }

    /**
     * The inner web view must not be used after it is destroyed.
     */
    fun destroyWebView() = binding.webView.destroy()

    /**
     * Loads nothing when url is null or blank. The indicator is shown even when no manager is set,
     * and in that case no load runs. Untracked urls get the tablet flag, the anonymous id and the
     * manager's deviceId appended; tracked urls load unchanged.
     */
    fun loadCurrentUrl() {
        url?.let { inputUrl ->
            if (inputUrl.isNotBlank()) {
                binding.pbLoadingIndicator.setVisible(true)
                remoteConfigManager?.let { configManager ->
                    val finalUrl = if (inputUrl.isTrackedUrl().not()) {
                        inputUrl.appendParams(
                            isTablet = context.isTablet(),
                            anonymousUserId = anonymousUserId,
                            deviceId = configManager.deviceId
                        )
                    } else inputUrl

                    binding.webView.loadUrl(finalUrl)
                }
            }
        }
    }

    /**
     * Returns true and steps back when the web view has history, so the caller handles the back
     * press itself only when this returns false.
     */
    fun navigateBack(): Boolean = with(binding.webView) {
        return canGoBack().also {
            if (it) {
                goBack()
            }
        }
    }

    fun reloadPage() {
        binding.webView.reload()
    }

    fun scrollToTop() {
        binding.webView.scrollTo(0, 0)
    }

    /**
     * The inner web view's own vertical scroll position, not the scroll of this frame.
     */
    fun getContentScrollY() = binding.webView.scrollY

    /**
     * Receives the parsed result for links that map to a native screen.
     */
    fun interface NavigateToNativeListener {
        fun onNavigate(webLinkResult: NativeExperienceViewModel.WebLinkResult)
    }

    /**
     * Forwards the listener to the inner web view, which calls it after each scroll change; null
     * removes it.
     */
    fun setScrolledToTopListener(value: ((Boolean) -> Unit)?) {
        binding.webView.scrolledToTopListener = value
    }
}
