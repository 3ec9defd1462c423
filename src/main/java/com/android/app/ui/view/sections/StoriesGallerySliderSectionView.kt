/*
 * Renders a stories gallery section by styling the header image and caption texts from the section
 * style, showing the title row only when a title model exists, and loading the first
 * STORIES_GALLERY item's list into a GalleryPlayerAdapter on a CardLayoutManager. onCreate must
 * run before renderSection, because the snap helper it creates is passed in together with a
 * position listener. That listener's callbacks, plus one initial call for position 0, drive the "n
 * / total" counter and the item title through updateCurrentPositionIndicator.
 */
package com.android.app.ui.view.sections

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.SnapHelper
import com.android.app.R
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.adapters.GalleryPlayerAdapter
import com.android.app.ui.view.items.ItemView
import com.renrovo.android.feed.entity.k
import handroix.layoutmanagers.CardLayoutManager
import handroix.layoutmanagers.a
import handroix.layoutmanagers.CardSnapHelper
import handroix.layoutmanagers.OnSnapPositionChangeListener
import kotlinx.android.synthetic.main.view_section_stories_gallery_slider.view.*

class StoriesGallerySliderSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ItemView(context, attrs, defStyleAttr) {
    private lateinit var galleryPlayerAdapter: GalleryPlayerAdapter
    // Created once in onCreate and reused on every render; reading it before onCreate throws
    // UninitializedPropertyAccessException.
    private lateinit var snapHelper: SnapHelper

    override fun onCreate() {
        super.onCreate()
        snapHelper = CardSnapHelper()
    }

    override fun renderSection(section: SectionModel) {
        super.renderSection(section)

        background_iv.setBackgroundCompat(section.style().galleryHeader)
        gallery_item_title_tv.setTextColorCompat(section.style().mainAccentTextColor)
        gallery_selected_tv.setTextColorCompat(section.style().mainAccentTextColor)

        section.titleModel?.let {
            title_item.render(it, linkListener)
            title_item.visibility = View.VISIBLE
        } ?: run { title_item.visibility = View.GONE }

        // Only the first item with the STORIES_GALLERY layout is used; when there is none, the
        // recycler, adapter and indicator are left untouched.
        val galleryItemModel = section.itemModels.firstOrNull { it.layout() == TokyoItemLayout.STORIES_GALLERY }
        galleryItemModel?.let { item ->
            val galleries = item.entity.h()

            gallery_player_rv.layoutManager = CardLayoutManager(context)
            // A new adapter is built on every render with a gallery item, so it only ever holds
            // the latest section's data.
            galleryPlayerAdapter = GalleryPlayerAdapter(section, linkListener)
            gallery_player_rv.adapter = galleryPlayerAdapter
            galleryPlayerAdapter.mainLink = item.mainLink
            galleryPlayerAdapter.data = galleries

            // The adapter still receives the empty list, but the listener and indicator are
            // skipped because updateCurrentPositionIndicator takes a modulo by the list size and
            // would throw on zero.
            if (galleries.isEmpty()) return@let

            // Keep the position indicator in sync with the snapped gallery item
            gallery_player_rv.a(snapHelper, true, object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    updateCurrentPositionIndicator(position, galleries)
                }
            })
            // Seeds the counter and title with the first item, so they show a value before any
            // snap callback arrives.
            updateCurrentPositionIndicator(0, galleries)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCurrentPositionIndicator(position: Int, galleries: List<k>) {
        // Wraps positions past the end back into range: position 7 with 5 galleries gives index 2,
        // shown as "3 / 5" with the third title.
        val displayPosition = position % galleries.size
        gallery_selected_tv.text = "${displayPosition + 1} / ${galleries.size}"
        gallery_item_title_tv.text = galleries[displayPosition].c()
    }

    override fun getFrameLayoutContent(): Int = R.layout.view_section_stories_gallery_slider
}
