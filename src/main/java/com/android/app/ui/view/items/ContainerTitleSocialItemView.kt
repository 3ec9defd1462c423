/*
 * Renders a container title in the brown title layout, setting the heading text from the section
 * entity's D() value after the ItemView base has rendered the title.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.model.adapter.TitleModel
import com.android.app.ui.view.widgets.TokyoTextView

class ContainerTitleSocialItemView : ItemView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Uses the brown container-title layout; renderTitle expects it to contain a title_tv text
     * view.
     */
    override fun getFrameLayoutContent(): Int {
        return R.layout.view_title_container_brown
    }

    override fun renderTitle(title: TitleModel) {
        super.renderTitle(title)
        val titleTv = findViewById<TokyoTextView>(R.id.title_tv)
        titleTv.text = title.section.entity.D()
    }
}
