/*
 * Shows a container's title in the container title layout.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.model.adapter.TitleModel
import com.android.app.ui.view.widgets.TokyoTextView

/**
 * Title row of a container: the section's title.
 */
class ContainerTitleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int = R.layout.view_title_container

    override fun renderTitle(title: TitleModel) {
        super.renderTitle(title)
        // The text comes from the section entity's D(), not from the item.
        findViewById<TokyoTextView>(R.id.title_tv).text = title.section.entity.D()
    }
}
