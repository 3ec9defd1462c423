/*
 * Lays out a cluster section as a vertical list of item rows over a decoration image, then fits
 * that image. renderSection rebuilds the cluster_container children from the section's item
 * models. For each item it picks a fixed cluster view by the item's layout, or asks FeedLibrary
 * for a view by itemViewType. It then calls applyBottomCrop, with the cropped flag set only for
 * venue sections. applyBottomCrop sizes the image view from dimension resources and installs an
 * image matrix computed for that size.
 */
package com.android.app.ui.view.sections

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.fixed.ClusterForecastItemView
import com.android.app.ui.view.fixed.ClusterWhenItemView
import com.android.app.ui.view.fixed.ClusterWhereItemView
import com.android.app.ui.view.items.ItemView
import com.renrovo.android.feed.FeedLibrary

/**
 * Returns without changing anything when the image view holds no drawable. A true cropped flag
 * selects the short decoration height; otherwise the long one is used.
 */
fun applyBottomCrop(imageView: AppCompatImageView, context: Context, cropped : Boolean = false) {
    val matrix = Matrix()

    val drawable = imageView.drawable ?: return

    val viewWidth = context.resources.getDimensionPixelSize(R.dimen.cluster_decoration_width)
    val viewHeight = if (cropped)
        context.resources.getDimensionPixelSize(R.dimen.cluster_decoration_short)
    else
        context.resources.getDimensionPixelSize(R.dimen.cluster_decoration_long)


    val drawableWidth = drawable.intrinsicWidth
    val drawableHeight = drawable.intrinsicHeight

    // The matrix below is computed from these resource sizes, not from the view's measured size,
    // so the two have to match.
    imageView.layoutParams.height = viewHeight
    imageView.layoutParams.width = viewWidth

    val widthScale = viewWidth.toFloat() / drawableWidth.toFloat()
    val heightScale = viewHeight.toFloat() / drawableHeight.toFloat()

    // Scale to fill the view, then align the drawable's bottom-right corner with the view's
    val scale = widthScale.coerceAtLeast(heightScale)

    matrix.reset()
    matrix.postScale(scale, scale)

    // Because scale covers both axes, dx and dy are zero or negative and push the overflow off the
    // left or top edge. Example: a 100x200 view and a 50x50 drawable give scales 2 and 4, so scale
    // is 4 and the image becomes 200x200. That gives dx -100 and dy 0, so the left half of the
    // image is cut.
    val dx = viewWidth.toFloat() - drawableWidth.toFloat() * scale
    val dy = viewHeight.toFloat() - drawableHeight.toFloat() * scale
    matrix.postTranslate(dx, dy)

    imageView.imageMatrix = matrix
}

/**
 * An event's or a venue's cluster: its when, where and forecast rows (the fixed cluster views; a subtitle item takes a
 * when row of its own), its other items in the views their type names, over the section's decoration, cropped at the
 * bottom for a venue.
 */
class ClusterSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int = R.layout.view_section_cluster

    override fun renderSection(section: SectionModel) {
        super.renderSection(section)
        val container = findViewById<LinearLayout>(R.id.cluster_container)
        // Clearing first stops a re-render from appending rows after the rows of an earlier
        // section.
        container.removeAllViews()
        section.getItemModels().forEach { item ->
            val view = when (item.layout()) {
                TokyoItemLayout.CLUSTER_WHEN -> ClusterWhenItemView(context).apply { renderItem(item, linkListener) }
                // A subtitle reuses the when row but renders through renderSubtitle, without the
                // link listener.
                TokyoItemLayout.CLUSTER_SUBTITLE -> ClusterWhenItemView(context).apply { renderSubtitle(item) }
                TokyoItemLayout.CLUSTER_WHERE -> ClusterWhereItemView(context).apply { renderItem(item, linkListener) }
                TokyoItemLayout.CLUSTER_FORECAST -> ClusterForecastItemView(context).apply { renderItem(item, linkListener) }
                else -> FeedLibrary.e.a().d().getView(context, item.itemViewType).also { itemView ->
                    itemView.setup(false)
                    (itemView as? ItemView)?.render(item, linkListener)
                }
            }
            container.addView(view)
        }
        applyBottomCrop(findViewById(R.id.cluster_decoration_iv), context, section.type() == TokyoSectionLayout.CLUSTER_VENUE)
    }
}
