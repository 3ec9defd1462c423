/*
 * Shows a video gallery section made of a horizontal thumbnail strip and a preview area for the
 * selected item. render stores the section, builds a new FeedAdapter wired to internalListener,
 * fills it with the section's items and preselects one. Picking a thumbnail goes through
 * internalListener, which makes it the single selection and rebinds the preview.
 * bindGalleryItemInfo is the shared path for both cases: it fills the preview views, keeps the
 * item's main link in linkEntity and asks viewModel to load that link's feed.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.ext.type
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.TokyoLinkType
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.model.setLoadingAnimation
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.adapter.FeedAdapter
import com.renrovo.android.feed.ui.models.b_2
import com.renrovo.android.feed.ui.view.f_2
import handroix.ext.b
import kotlinx.android.synthetic.main.view_section_video_gallery_player.*

class VideoGalleryPlayerSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CarouselView(context, attrs, defStyleAttr) {

    private lateinit var sectionModel: SectionModel
    // Set only when a bound item has a main link; the click handlers read it, and a click before
    // any such item is ignored.
    private lateinit var linkEntity: r
    private var snapHelper: SnapHelper? = null
    private lateinit var thumbnailsAdapter: FeedAdapter


    // Only MAIN links change the selection; links of other types coming from the thumbnails are
    // dropped here and never reach the outer listener.
    private val internalListener = object : f_2 {
        override fun handleLink(model: b_2, linkEntity: r) {
            if (linkEntity.type() == TokyoLinkType.MAIN) {
                thumbnailsAdapter.setSingleSelection(model)
                if (model is ItemModel) bindGalleryItemInfo(model)
            }
        }
    }

    // Each call overwrites every preview field, so the preview shows the last item passed in. If
    // the item has no main link, linkEntity keeps the previous item's link and no feed load
    // starts.
    private fun bindGalleryItemInfo(item: ItemModel) {
        // Reads sectionModel, so this must run after render has stored it. Both callers meet this,
        // because internalListener is only reachable through the adapter that render creates.
        gallery_player_preview_iv.load(item.imageUrl(), sectionModel.isParalympic)

        item_title_tv.text = item.title()
        item_category_tv.text = item.category()
        item_date_tv.text = item.formattedDate(true)
        // When the duration is empty the view is hidden, but its text is still set.
        duration.visibleIf(item.duration().isNotEmpty())
        duration.text = item.duration()

        item.mainLink?.let {
            it.also { linkEntity = it }
            viewModel.loadFeedUrl(it.g())
        }
    }

    override fun getRecyclerView(): RecyclerView = thumbnails_rv

    // The title is only set by bindGalleryItemInfo, so a section with no items stays empty.
    override fun isViewEmpty() = item_title_tv.text.isEmpty()

    override fun onCreate() {
        super.onCreate()
        snapHelper = handroix.layoutmanagers.CardSnapHelper()

        // Asks the current parent to stop intercepting touch events; if the view has no parent
        // yet, nothing is requested.
        parent?.requestDisallowInterceptTouchEvent(true)

        DividerItemDecoration(context, RecyclerView.HORIZONTAL).apply {
            // If the drawable cannot be resolved, the decoration keeps its default divider.
            ContextCompat.getDrawable(context, R.drawable.space_10)?.let { setDrawable(it) }

            getRecyclerView().addItemDecoration(this)
        }
    }

    override fun render(model: b_2, linkListener: f_2) {
        super.render(model, linkListener)

        if (model is SectionModel) {
            sectionModel = model
            loader_pb?.let { it.setLoadingAnimation(model.isParalympic) }

            // A new adapter is built on every render, which drops any selection held by the
            // previous one.
            thumbnailsAdapter = FeedAdapter(internalListener, true)

            // The LIGHT layout renders title_item with the outer listener, while every other
            // layout hides it and shows gallery_title_tv instead.
            when (model.type()) {
                TokyoSectionLayout.VIDEOGALLERY_PLAYER_LIGHT -> {
                    title_item.visibility = View.VISIBLE
                    model.titleModel?.let { title_item.render(it, linkListener) }
                }
                else -> {
                    title_item.visibility = View.GONE
                    gallery_title_tv.text = model.entity.D()
                    gallery_title_tv.visibility = View.VISIBLE
                }
            }

            thumbnails_rv.adapter = thumbnailsAdapter

            val list = model.itemModels
            thumbnailsAdapter.setData(list)
            // Both lambdas pass the section model, not the item, together with whichever link was
            // bound last.
            b {
                if (::linkEntity.isInitialized) linkListener.handleLink(model, linkEntity)
            }
            gallery_player_preview_iv.b {
                if (::linkEntity.isInitialized) linkListener.handleLink(model, linkEntity)
            }

            // Preselect the flagged item, or the first one, unless the adapter already has a selection
            if (list.isNotEmpty() && !thumbnailsAdapter.hasSelectedModels()) {
                (list.firstOrNull { it.selected } ?: list.firstOrNull())?.let {
                    // For example, items [A, B(selected), C] pick B, and [A, B, C] with no flag
                    // pick A.
                    thumbnailsAdapter.setSingleSelection(it)
                    bindGalleryItemInfo(it)
                }
            }
        }
    }

    override fun getFrameLayoutContent() = R.layout.view_section_video_gallery_player
}
