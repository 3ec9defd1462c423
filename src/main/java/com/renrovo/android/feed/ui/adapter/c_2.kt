/*
 * Makes row views per view type; this base gives every type an empty view until a subclass
 * overrides getView.
 */
package com.renrovo.android.feed.ui.adapter

import android.content.Context
import com.renrovo.android.feed.ui.view.d_2

/**
 * Makes the view of a view type (a layout id) of the feed's list; the app's factory knows its views, and a type
 * that it does not know gets an empty view.
 */
open class c_2 {

    /** The view of a model whose type no factory knows: it draws nothing. */
    class a(context: Context) : d_2(context) {
        /**
         * Zero means no layout content is inflated.
         */
        override fun getFrameLayoutContent(): Int = 0

        override fun onCreate() {
        }
    }

    open fun getView(context: Context, viewType: Int): d_2 = a(context)
}
