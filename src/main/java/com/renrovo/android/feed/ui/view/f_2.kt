/*
 * The callback through which feed views pass a tapped link, together with its model.
 */
package com.renrovo.android.feed.ui.view

import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.models.b_2

/** Handles a link tapped in the feed, with the model it belongs to. */
interface f_2 {
    fun handleLink(model: b_2, link: r)
}
