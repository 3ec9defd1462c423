/*
 * Binds a question-and-answer ItemModel to an expandable row. The lambda given to a on the
 * container flips item.expanded and then asks linkListener to handle a REFRESH_LIST link; it
 * changes no view itself. updateExpanded applies whatever expanded value the item carries each
 * time renderItem runs.
 */
package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.android.app.R
import com.android.app.ui.ext.createMain
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.entity.r
import handroix.ext.a
import kotlin.jvm.JvmOverloads

class FaqItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : ItemView(context, attrs, defStyleAttr) {
    override fun getFrameLayoutContent() = R.layout.view_item_faq

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        findViewById<ConstraintLayout>(R.id.container).apply {
            a(0) {
                item.apply {
                    expanded = !expanded
                }
                linkListener.handleLink(item, r.j.createMain(TokyoLinkTemplate.REFRESH_LIST))
            }
        }

        updateExpanded(item.expanded)

        findViewById<TextView>(R.id.question).apply {
            text = item.question()
        }
        findViewById<TextView>(R.id.answer).apply {
            text = item.answer()
        }
    }

    private fun updateExpanded(expanded: Boolean) {
        // This call must come before the changes below, so that the container's current layout is
        // taken as the starting state of the animated transition.
        TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.container))
        if (expanded) {
            findViewById<TokyoTextView>(R.id.answer).visibility = View.VISIBLE
            // When expanded, the answer is shown and the icon sits at 0 degrees. When collapsed,
            // GONE hides the answer and frees its space, and the icon turns to 180 degrees.
            findViewById<ImageView>(R.id.hide_show_icon).rotation = 0.0f
        } else {
            findViewById<TokyoTextView>(R.id.answer).visibility = View.GONE
            findViewById<ImageView>(R.id.hide_show_icon).rotation = 180.0f
        }
    }
}
