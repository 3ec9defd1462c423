/*
 * A section view that pairs a gallery player list with a thumbnail strip and shows the selected
 * item's title, category and date in three text fields. onCreate makes the snap helper and spaces
 * the thumbnails. render must run before handleLink, bindClick or updateUi, because it sets the
 * lateinit adapters and the stored listener. render builds both adapters, picks a first selection
 * and chooses which title to show. handleLink moves the thumbnail selection and rebinds the text,
 * while updateUi fills the gallery with at most GALLERY_ITEM_SIZE entries from the first item.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.lottie.LottieAnimationView
import com.android.app.R
import com.android.app.ui.ext.type
import com.android.app.ui.model.TokyoLinkType
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.setLoadingAnimation
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.adapters.GalleryPlayerAdapter
import com.android.app.ui.view.items.ContainerTitleItemView
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.adapter.FeedAdapter
import com.renrovo.android.feed.ui.models.b_2
import com.renrovo.android.feed.ui.view.f_2
import handroix.ext.b
import handroix.layoutmanagers.CardLayoutManager

class PhotoGalleryPlayerSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CarouselView(context, attrs, defStyleAttr), f_2 {

    private lateinit var galleryPlayerAdapter: GalleryPlayerAdapter
    private lateinit var thumbnailsAdapter: FeedAdapter
    private lateinit var mLinkListener: f_2
    private lateinit var snapHelper: SnapHelper

    override fun getRecyclerView(): RecyclerView {
        return findViewById(R.id.thumbnails_rv)
    }

    override fun getFrameLayoutContent(): Int {
        return R.layout.view_section_photo_gallery_player
    }

    /**
     * Emptiness depends only on the item title text, which bindGalleryItemInfo fills, so a section
     * with no selected item keeps the layout's text.
     */
    override fun isViewEmpty(): Boolean {
        return findViewById<TokyoTextView>(R.id.item_title_tv).text.isEmpty()
    }

    override fun onCreate() {
        super.onCreate()
        // Made once here, then attached to the gallery list on each render.
        snapHelper = handroix.layoutmanagers.CardSnapHelper()
        // Stops the parent from intercepting touch events, leaving gestures to this view; when the
        // view has no parent yet, nothing happens.
        parent?.requestDisallowInterceptTouchEvent(true)
        findViewById<RecyclerView>(R.id.thumbnails_rv).apply {
            addItemDecoration(DividerItemDecoration(context,  DividerItemDecoration.HORIZONTAL).apply {
                // If the drawable is found it sets the gap between thumbnails; if not, the
                // decoration keeps its default divider.
                ContextCompat.getDrawable(context, R.drawable.space_10)?.let { drawable ->
                    setDrawable(drawable)
                }
            })
        }
    }

    override fun render(model: b_2, linkListener: f_2) {
        super.render(model, linkListener)
        // Kept for bindClick, whose handler runs after render has returned.
        mLinkListener = linkListener
        if (model is SectionModel) {
            findViewById<LottieAnimationView>(R.id.loader_pb)?.setLoadingAnimation(model.isParalympic)

            // Each render installs a new CardLayoutManager, replacing the one set before.
            CardLayoutManager(context).apply {
                findViewById<RecyclerView>(R.id.gallery_player_rv).layoutManager = this
                snapHelper.attachToRecyclerView(findViewById(R.id.gallery_player_rv))
            }
            galleryPlayerAdapter = GalleryPlayerAdapter(model, linkListener, GALLERY_ITEM_SIZE)
            findViewById<RecyclerView>(R.id.gallery_player_rv).adapter = galleryPlayerAdapter
            // The view passes itself to the thumbnail adapter, while the gallery adapter gets the
            // caller's listener.
            thumbnailsAdapter = FeedAdapter(this, true)
            findViewById<RecyclerView>(R.id.thumbnails_rv).adapter = thumbnailsAdapter
            val itemsTn = model.itemModels
            thumbnailsAdapter.setData(itemsTn)

            // A first selection is made only when the adapter has none. An item flagged selected
            // wins, else the first item does. For example, items [A, B(selected)] select B and
            // show B's info.
            if (itemsTn.isNotEmpty() && !(thumbnailsAdapter.hasSelectedModels())) {
                itemsTn.find {
                    it.selected
                }?.let {
                    thumbnailsAdapter.toggleSelection(it)
                    bindGalleryItemInfo(it)
                } ?: itemsTn.firstOrNull()?.let {
                    thumbnailsAdapter.toggleSelection(it)
                    bindGalleryItemInfo(it)
                }
            }
            // The light layout shows the container title, rendered only when a titleModel exists.
            // Any other layout hides it and shows the gallery title text instead.
            if (model.type() == TokyoSectionLayout.PHOTOGALLERY_PLAYER_LIGHT) {
                findViewById<ContainerTitleItemView>(R.id.title_item).apply {
                    visibility = View.VISIBLE
                    model.titleModel?.let { titleModel ->
                        findViewById<ContainerTitleItemView>(R.id.title_item).render(titleModel, linkListener)
                    }
                }
            } else {
                findViewById<ContainerTitleItemView>(R.id.title_item).apply {
                    visibility = View.GONE
                }
                findViewById<TokyoTextView>(R.id.gallery_title_tv).apply {
                    text = model.entity.D()
                    visibility = View.VISIBLE
                }
            }
        }
    }

    override fun handleLink(model: b_2, linkEntity: r) {
        // Only MAIN links act. The text fields are rebound only when the model is an ItemModel,
        // and every other link type is ignored.
        when (linkEntity.type()) {
            TokyoLinkType.MAIN -> {
                thumbnailsAdapter.setSingleSelection(model)
                if (model is ItemModel) {
                    bindGalleryItemInfo(model)
                }
            }
            else -> {
                //NO-OP
            }
        }
    }

    /**
     * Forwards clicks to the listener stored in render. When link is null the handler does
     * nothing.
     */
    private fun bindClick(view: View, link: r?, renderableModel: SectionModel) {
        view.b {
            link?.let {
                mLinkListener.handleLink(renderableModel, it)
            }
        }
    }

    /**
     * Fills the three text fields and, when the item has a main link, asks viewModel to load a
     * feed from it.
     */
    private fun bindGalleryItemInfo(item: ItemModel) {
        findViewById<TokyoTextView>(R.id.item_title_tv).text = item.title()
        findViewById<TokyoTextView>(R.id.item_category_tv).text = item.category()
        findViewById<TokyoTextView>(R.id.item_date_tv).text = item.formattedDate(true)
        item.mainLink?.let { viewModel.loadFeedUrl(it.g()) }
    }

    companion object {
        /**
         * Upper bound on the gallery entries given to GalleryPlayerAdapter and taken in updateUi.
         */
        const val GALLERY_ITEM_SIZE = 3
    }

    override fun updateUi(section: SectionModel) {
        super.updateUi(section)

        // Returns early for an empty section, leaving the gallery data and click binding as they
        // were.
        val item = section.itemModels.firstOrNull() ?: return
        // main item
        galleryPlayerAdapter.mainLink = item.mainLink
        // A click on the whole section forwards the first item's main link together with the
        // section.
        bindClick(this, item.mainLink, section)

        CardLayoutManager(context).apply {
            findViewById<RecyclerView>(R.id.gallery_player_rv).layoutManager = this
        }
        // Keeps at most three entries: a list of five yields its first three, and a list of two
        // stays at two.
        galleryPlayerAdapter.data = item.entity.h().take(GALLERY_ITEM_SIZE)
    }
}
