/*
 * Pages a fixed list of k entries through a ViewPager, building a FullScreenImageView for a page
 * when the pager asks for it and removing it when the pager drops it. Live views are stored by
 * position, so getView finds a view only between instantiateItem and destroyItem for that
 * position.
 */
package com.android.app.ui.view.fullscreengallery

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.android.app.ui.view.components.FullScreenImageView
import com.renrovo.android.feed.entity.k

class FullScreenGalleryAdapter(
    private val items: List<k>
) : PagerAdapter() {

    interface OnInfoVisibilityChangeListener {
        fun onChange()
    }

    override fun getCount(): Int = this.items.size

    private val views = SparseArray<View>(this.items.size)

    /**
     * The page key returned by instantiateItem is the view itself, so a page matches only its own
     * view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * Returns null for any position whose view is not currently stored in the sparse array.
     */
    fun getView(position: Int): View? = this.views[position]

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val item = this.items[position]
        val context = collection.context
        val view = FullScreenImageView(context)
        view.updateView(item)
        collection.addView(view)
        this.views.put(position, view)
        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
        this.views.remove(position)
    }
}
