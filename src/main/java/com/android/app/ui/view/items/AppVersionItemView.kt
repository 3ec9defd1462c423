/*
 * Shows the item's title in app_version_tv after replacePlaceholders fills it with a fixed version
 * text, using the view_item_app_version layout.
 */
package com.android.app.ui.view.items

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.android.app.R
import com.android.app.ui.ext.replacePlaceholders
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

class AppVersionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    /**
     * Lint's SetTextI18n check is silenced because the shown text is composed in code instead of
     * coming from a string resource.
     */
    @SuppressLint("SetTextI18n")
    override fun renderItem(item: ItemModel) {
        super.renderItem(item)
        findViewById<TokyoTextView>(R.id.app_version_tv).text = item.title().replacePlaceholders("4.36.1 (729)")
    }

    override fun getFrameLayoutContent(): Int {
        return R.layout.view_item_app_version
    }
}
