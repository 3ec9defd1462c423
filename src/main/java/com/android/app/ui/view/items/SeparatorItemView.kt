/*
 * A separator row that adds nothing to its d_2 base except returning the view_separator layout
 * resource.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.renrovo.android.feed.ui.view.d_2

class SeparatorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : d_2(context, attrs, defStyleAttr) {
    override fun getFrameLayoutContent() = R.layout.view_separator
}
