/*
 * Provides a base for section views backed by a CarouselViewModel. onCreate fills the three
 * injected fields, onAttachedToWindow binds the view model, and onLifecycleAttached hands
 * viewModel.feedModelsResource to three callbacks. Section data goes to updateUi, errors are
 * logged and then passed to onFeedError, and loading state toggles loader_container. Subclasses
 * override these hooks, which do nothing here, and render sends every model to analytics.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import com.android.app.R
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.ui.App
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.viewmodel.CarouselViewModel
import com.renrovo.android.feed.ui.models.b_2
import com.renrovo.android.feed.ui.view.a_2
import com.renrovo.android.feed.ui.view.f_2
import com.google.gson.Gson

import handroix.arch.ui.ext.a

import javax.inject.Inject

abstract class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : a_2(context, attrs, defStyleAttr) {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var viewModel: CarouselViewModel

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Defaults to true, so unless a subclass overrides it, the loader shows whenever the state is
     * SHOW.
     */
    protected open fun isViewEmpty(): Boolean = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // viewModel is lateinit and is set only in onCreate, so this relies on onCreate having run
        // first.
        viewModel.bind()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onCreate() {
        super.onCreate()
        if (!isInEditMode) {
            // Injection is skipped in edit mode, so the layout preview never touches App.instance.
            App.instance.applicationInjector().viewComponent().build().inject(this)
        }
    }

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner) {
        super.onLifecycleAttached(lifecycleOwner)

        lifecycleOwner.a(
            viewModel.feedModelsResource,
            {
                updateUi(it)
            },
            {
                // Errors are logged under the FeedItemView tag before the subclass hook gets them.
                timber.log.Timber.tag("FeedItemView").e(it)
                onFeedError(it)
            },
            { state ->
                // The loader is shown only while loading and nothing has been rendered yet
                findViewById<FrameLayout?>(R.id.loader_container)?.apply {
                    visibleIf(state == handroix.arch.ui.model.Loading.SHOW && isViewEmpty())
                }
            })
    }

    protected open fun updateUi(section: SectionModel) {

    }

    protected open fun onFeedError(error: Throwable) {

    }

    override fun render(model: b_2, linkListener: f_2) {
        super.render(model, linkListener)
        // Runs after the base render for every model type, not only for SectionModel.
        analyticsManager.trackModelEvents(model)
    }
}
