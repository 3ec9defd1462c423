/*
 * Renders a live blog cluster and keeps it current. renderSection draws the section's items at
 * once and asks LiveBlogWidgetViewModel to load its main link on the section's refresh timer. Once
 * a lifecycle is attached, each loaded result redraws the posts, and a newer time code marks new
 * posts. The view model is bound while the view is in a window and unbound when it leaves, and
 * lastTimeCode is the only state kept between results.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.android.app.R
import com.android.app.ui.App
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.items.ItemView
import com.android.app.ui.viewmodel.LiveBlogWidgetViewModel
import com.renrovo.android.feed.FeedLibrary
import handroix.arch.ui.ext.a
import javax.inject.Inject

/**
 * A live blog's cluster: its posts, one item view each, reloaded from the section's main link every refresh period
 * while the screen shows it.
 */
class ClusterLiveBlogSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var liveBlogWidgetViewModel: LiveBlogWidgetViewModel

    /**
     * This sentinel marks that no result has arrived yet, so the first result never counts as new.
     */
    private var lastTimeCode: Long = LiveBlogWidgetViewModel.FIRS_TIME_CODE

    override fun getFrameLayoutContent(): Int = R.layout.view_section_cluster_live_blog

    override fun onCreate() {
        super.onCreate()
        if (!isInEditMode) {
            // Injection has to happen here, before attach or render uses the view model, and it is
            // skipped in the layout editor.
            App.instance.applicationInjector().viewComponent().build().inject(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // bind and unbind are paired with window attachment, so the view model is only bound while
        // the view is on screen.
        liveBlogWidgetViewModel.bind()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        liveBlogWidgetViewModel.unbind()
    }

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner) {
        super.onLifecycleAttached(lifecycleOwner)
        // The first lambda receives a time code and a section, and the second receives an error.
        lifecycleOwner.a(liveBlogWidgetViewModel.liveBlogResource, { (timeCode, section) ->
            // A later time code means new posts since the last ones shown.
            if (lastTimeCode != LiveBlogWidgetViewModel.FIRS_TIME_CODE && timeCode > lastTimeCode) {
                // For example, the first result with time code 100 is only recorded. A later
                // result with 120 then sets the status to new, while a later 100 or 90 does not.
                liveBlogWidgetViewModel.setStatusNew()
            }
            // The time code is stored even when it did not rise, so later results are compared
            // against the latest one.
            lastTimeCode = timeCode
            // A null section leaves the posts already shown in place.
            section?.let { renderPosts(it) }
        }, {
            // An error is only logged, and the current posts stay.
            timber.log.Timber.tag("ClusterLiveBlog").e(it)
        })
    }

    override fun renderSection(section: SectionModel) {
        super.renderSection(section)
        // Posts are drawn from the section at once, before any reload returns.
        renderPosts(section)
        // Loading starts only when the section has a main link. Without one, the cluster stays as
        // first drawn.
        section.getMainLink()?.let { link ->
            liveBlogWidgetViewModel.loadData(section.refreshTimer(), link.g())
        }
    }

    private fun renderPosts(section: SectionModel) {
        val container = findViewById<LinearLayout>(R.id.cluster_container)
        // The container is cleared so that each reload replaces the posts instead of appending
        // them.
        container.removeAllViews()
        section.getItemModels().forEach { item ->
            val view = FeedLibrary.e.a().d().getView(context, item.itemViewType)
            // A view that is not an ItemView is still added, but without item content.
            view.setup(false)
            (view as? ItemView)?.render(item, linkListener)
            container.addView(view)
        }
    }
}
