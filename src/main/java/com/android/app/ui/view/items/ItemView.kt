/*
 * Abstract base for item views built on d_2: once onCreate has injected its dependencies, render
 * sends the model to the renderSection, renderTitle or renderItem hook according to its type and
 * then reports it to analytics. Subclasses override these hooks. Attaching to a window passes a
 * LifecycleOwner context to onLifecycleAttached and binds the view model.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.android.app.framework.manager.analytics.AnalyticsEvent
import com.android.app.framework.manager.analytics.AnalyticsManager
import com.android.app.framework.manager.analytics.getEvent
import com.android.app.ui.App
import com.android.app.ui.callback.FullscreenCallback
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.model.adapter.TitleModel
import com.android.app.ui.viewmodel.ItemViewModel
import com.renrovo.android.feed.ui.models.b_2
import com.renrovo.android.feed.ui.view.d_2
import com.renrovo.android.feed.ui.view.f_2
import com.google.gson.Gson
import javax.inject.Inject

abstract class ItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : d_2(context, attrs, defStyleAttr) {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Like the other injected fields, this is lateinit and set only by inject in onCreate, so
     * reading it before then throws.
     */
    @Inject
    lateinit var viewModel: ItemViewModel

    @Inject
    lateinit var schedulerProvider: handroix.arch.SchedulerProvider

    /**
     * Stays null unless the context implements FullscreenCallback.
     */
    protected var fullscreenListener: FullscreenCallback? = null

    /**
     * Exceptions from analytics are logged under the FeedItemView tag and swallowed, so a tracking
     * failure does not abort render.
     */
    private fun track(model: b_2) {
        try {
            analyticsManager.trackModelEvents(model)
        } catch (e: Exception) {
            timber.log.Timber.tag("FeedItemView").e(e)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In edit mode injection is skipped in onCreate, so the lifecycle hook and the viewModel
        // access are skipped here too.
        if (!isInEditMode) {
            (context as? LifecycleOwner)?.let { onLifecycleAttached(it) }
            viewModel.bind()
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (!isInEditMode) {
            App.instance.applicationInjector().viewComponent().build().inject(this)
        }

        if (context is FullscreenCallback)
            fullscreenListener = context as FullscreenCallback
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    protected open fun onLifecycleAttached(lifecycleOwner: LifecycleOwner) {
        // do nothing
    }

    override fun onItemClicked(model: b_2) {
        super.onItemClicked(model)
        if (model is ItemModel) {
            // Only native ad items send an AD_CLICK event, and getEvent may return null, in which
            // case nothing is tracked.
            if (model.isNativeAdv()) {
                val event = model.entity.b().getEvent(AnalyticsEvent.Type.AD_CLICK)
                event?.let {
                    analyticsManager.trackEvent(it)
                }
            }
        }
    }

    override fun render(model: b_2, linkListener: f_2) {
        super.render(model, linkListener)
        // These checks are independent ifs, so a model matching several types gets every matching
        // hook, and track runs for every model whether or not it matched.
        if (model is SectionModel) {
            renderSection(model)
        }
        if (model is TitleModel) {
            renderTitle(model)
        }
        if (model is ItemModel) {
            renderItem(model)
        }
        track(model)
    }

    protected open fun renderSection(section: SectionModel) {
        //do nothing
    }

    protected open fun renderTitle(title: TitleModel) {
        //do nothing
    }

    protected open fun renderItem(item: ItemModel) {
        // Recommendation loader items follow their main link as soon as they render, so
        // getMainLink() must be non-null here or !! throws.
        if (item.isRecommendationLoader()) {
            linkListener.handleLink(item,item.getMainLink()!!)
        }
    }
}
