/*
 * Binds a load-more button that, once tapped, swaps its label for a loading animation. renderItem
 * restores the label, hides the animation, colours the button from the item's style and sets the
 * label text. For LOAD_MORE_INSTANT items no main click view is returned. Instead, rendering runs
 * the click handling and the link handling itself, so the next page is requested without a tap.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.android.app.R
import com.android.app.ui.model.TokyoContentType
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setLoadingAnimation
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.ui.models.b_2

class LoadMoreItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ItemView(context, attrs, defStyleAttr) {
    override fun getFrameLayoutContent() = R.layout.view_item_load_more

    /**
     * A model that is not an ItemModel casts to null, which differs from LOAD_MORE_INSTANT, so it
     * still gets the parent's click view.
     */
    override fun getMainClickView(model: b_2) = if ((model as? ItemModel)?.contentType() != TokyoContentType.LOAD_MORE_INSTANT) {
        super.getMainClickView(model)
    } else {
        null
    }

    override fun onItemClicked(model: b_2) {
        super.onItemClicked(model)
        val loadMoreTv = findViewById<TextView>(R.id.load_more_tv)
        loadMoreTv.visibility = View.GONE
        val progressBar = findViewById<LottieAnimationView>(R.id.loader_pb)
        // The safe call means a missing loader view leaves only the label hidden.
        progressBar?.isVisible = true
    }


    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        val loadMoreTv = findViewById<TokyoTextView>(R.id.load_more_tv)
        // This undoes onItemClicked's state, because a view rendered after a click would otherwise
        // keep its label hidden.
        loadMoreTv.visibility = View.VISIBLE

        val progressBar = findViewById<LottieAnimationView>(R.id.loader_pb)
        progressBar?.isVisible = false

        loadMoreTv.setBackgroundCompat(item.style().buttonBackground)
        loadMoreTv.setTextColorCompat(item.style().mainAccentTextColor)

        progressBar?.setLoadingAnimation(item.isParalympic)

        // Instant items load the next page as soon as they are rendered
        if (item.contentType() == TokyoContentType.LOAD_MORE_INSTANT) {
            // If mainLink is null, an instant item requests nothing and stays a visible button
            // with no click view.
            item.mainLink?.let { l ->
                onItemClicked(item)
                linkListener.handleLink(item, l)
            }
        }
        loadMoreTv.text = item.title()
    }
}
