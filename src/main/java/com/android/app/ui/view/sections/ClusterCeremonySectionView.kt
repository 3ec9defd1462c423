/*
 * Renders a ceremony cluster section. Each render clears cluster_container, then handles every
 * ItemModel in order. An item with the CLUSTER_CEREMONY_TITLE layout renders into cluster_title.
 * Any other item gets a view for its itemViewType from the provider reached through FeedLibrary;
 * that view is set up, rendered if it is an ItemView, and appended. Items that are not ItemModel
 * are skipped.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.util.AttributeSet

import com.android.app.R
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.items.ItemView
import com.renrovo.android.feed.FeedLibrary

import kotlinx.android.synthetic.main.view_section_cluster_ceremony.*

class ClusterCeremonySectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun renderSection(section: SectionModel) {
        super.renderSection(section)

        // Clearing first stops repeated renders from stacking duplicate child views.
        cluster_container.removeAllViews()
        section.itemModels.forEachIndexed { _, item ->
            (item as? ItemModel)?.run {
                if (layout() == TokyoItemLayout.CLUSTER_CEREMONY_TITLE) {
                    cluster_title.render(item, linkListener)
                } else {
                    val viewProvider = FeedLibrary.e.a().d()
                    val view = viewProvider.getView(
                        context,
                        itemViewType
                    )
                    // setup(false) runs before render, and a child that is not an ItemView is
                    // still added but never rendered.
                    view.setup(false)
                    (view as? ItemView)?.render(item, linkListener)
                    cluster_container.addView(view)
                }
            }
        }

    }

    override fun getFrameLayoutContent(): Int =
        R.layout.view_section_cluster_ceremony
}
