/*
 * Binds a live-blog list entry made of a discipline icon, a header line, a title and a formatted
 * time. The header and the icon are each shown or hidden depending on their data. renderItem hides
 * the separator on every call, and showSeparator is the only call that reveals it, so a caller
 * must call showSeparator after each render.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.load
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

class LiveBlogClusterListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent() = R.layout.view_item_live_blog_list_item

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        val disciplineIv = findViewById<AppCompatImageView>(R.id.discipline_iv)
        disciplineIv.load(item.icon(), item.isParalympic)

        val itemLiveBlogHeader = findViewById<TokyoTextView>(R.id.item_live_blog_header)
        itemLiveBlogHeader.text = item.roofline()

        val itemLiveBlogTitle = findViewById<TokyoTextView>(R.id.item_live_blog_title)
        itemLiveBlogTitle.text = item.title()

        // The header hides only when roofline() is an empty string, and the icon hides only when
        // icon() is null.
        itemLiveBlogHeader.visibleIf(item.roofline().isNotEmpty(), true)
        disciplineIv.visibleIf(item.icon() != null, true)

        val itemTimeLabel = findViewById<TokyoTextView>(R.id.item_time_label)
        itemTimeLabel.text = item.formattedDate(true)

        val separator = findViewById<View>(R.id.item_live_blog_separator)
        // The separator is hidden again on every render, so an earlier showSeparator call on this
        // view does not carry over to the next item.
        separator.visibility = View.INVISIBLE
    }

    /**
     * Call this after renderItem, because renderItem hides the separator again.
     */
    fun showSeparator() {
        val separator = findViewById<View>(R.id.item_live_blog_separator)
        separator.visibility = View.VISIBLE
    }
}
