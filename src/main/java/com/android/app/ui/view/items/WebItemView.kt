/*
 * Base for item views that show HTML in a WebView supplied by the view model. Rendering clears the
 * container and asks the view model to load the item. The resulting WebView arrives through the
 * observed webViewResource, is moved out of any former parent, is added to the subclass's
 * container, and then onWebViewAdded runs.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.android.app.ui.App
import com.android.app.ui.model.adapter.ItemModel
import handroix.arch.ui.ext.b
import timber.log.Timber

abstract class WebItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ItemView(context, attrs, defStyleAttr) {

    protected open fun getLoadingView(): View? = null

    protected abstract fun getWebViewContainer(): FrameLayout

    protected open fun onWebViewAdded(webView: WebView) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.bind()
    }

    override fun onCreate() {
        super.onCreate()
        // Injection is skipped in the layout editor, where isInEditMode is true.
        if (!isInEditMode) App.instance.applicationInjector().viewComponent().build().inject(this)
    }

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner) {
        super.onLifecycleAttached(lifecycleOwner)

        lifecycleOwner.b(
            viewModel.webViewResource,
            { webView: WebView ->
                if (webView.parent != null)
                    (webView.parent as ViewGroup).removeView(webView)
                getWebViewContainer().addView(webView)
                onWebViewAdded(webView)
                Unit
            },
            { error: Throwable ->
                Timber.tag("FeedItemView").e(error)
            }
        )
    }

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        getWebViewContainer().removeAllViews()
        viewModel.loadHtmlWebView(context, item, fullscreenListener, getLoadingView())
    }
}
