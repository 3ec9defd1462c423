/*
 * A composite feed view that builds a vertical LinearLayout in code instead of inflating a layout.
 * On every render it replaces its children with one freshly made view per item model, each set up
 * for list use and rendered with the same link listener.
 */
package com.renrovo.android.feed.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.renrovo.android.feed.FeedLibrary
import com.renrovo.android.feed.ui.models.b_2

/**
 * A section drawn as one view of the feed's list, its items one under the other in a [LinearLayout], each drawn by
 * the view that the library's view factory makes for its view type.
 */
open class e_2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : d_2(context, attrs, defStyleAttr) {

    private lateinit var itemsLayout: LinearLayout

    /**
     * This value is never inflated, because the overridden onCreate builds the layout in code.
     */
    override fun getFrameLayoutContent(): Int = 0

    override fun onCreate() {
        itemsLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        addView(itemsLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun render(model: b_2, linkListener: f_2) {
        super.render(model, linkListener)
        // Drops the children of the previous render so items are not appended twice.
        itemsLayout.removeAllViews()
        model.itemModels.forEach { item ->
            val view = FeedLibrary.e.a().d().getView(context, item.itemViewType)
            // setup runs before render, so the child is created and spans the width before it
            // draws.
            view.setup(true)
            itemsLayout.addView(view)
            view.render(item, linkListener)
        }
    }
}
