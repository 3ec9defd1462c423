/*
 * Lays out an article as a large card with a thumbnail, a title and a live-blog label. Its padding
 * is chosen once at construction from an edge-to-edge attribute. In edge-to-edge mode the
 * container keeps its existing horizontal padding and the title is inset through margins instead;
 * otherwise the whole card is padded evenly. Data arrives only through the article setter.
 */
package org.belratro.app.shared.components.content.article

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Article
import org.belratro.app.shared.CarouselStyleable
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.ArticleLargeViewBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadSvgImage
import org.belratro.app.utilities.extensions.setMargins
import org.belratro.app.utilities.extensions.setVisible

class ArticleLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ArticleLargeViewBinding.inflate(layoutInflater, this)

    init {
        applyDefaultStyle()
        // Set the padding for all the views on this level
        val itemHorizontalPadding = context.dimen(Dimens.horizontalPadding)
        val itemVerticalPadding = context.dimen(Dimens.verticalPadding)

        // Padding is set only for views inflated from XML. A view built in code keeps whatever
        // padding applyDefaultStyle left.
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                CarouselStyleable.LargeViewEdgeToEdge,
                0,
                0
            )
            try {
                // Defaults to false, so leaving the attribute out gives the evenly padded card.
                if (typedArray.getBoolean(CarouselStyleable.edgeToEdge, false)) {
                    // Only the title keeps the horizontal inset
                    val titleMargin = itemHorizontalPadding.toFloat()
                    binding.tvTitle.setMargins(left = titleMargin, right = titleMargin)

                    // Left, top and right keep their current values, including any set by
                    // applyDefaultStyle; only the bottom is replaced with the vertical padding.
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        itemVerticalPadding
                    )
                } else {
                    setPadding(
                        itemHorizontalPadding,
                        itemVerticalPadding,
                        itemHorizontalPadding,
                        itemVerticalPadding
                    )
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if reading the attribute
                // fails.
                typedArray.recycle()
            }
        }
    }

    var article: Article? = null
        set(value) {
            // Every assignment rebinds all three views. A null article clears the title and hides
            // the live-blog label.
            field = value

            setThumbnailUrl(value?.thumbnailUrl)
            setTitle(value?.title)
            setIsLiveBlog(value?.isLiveBlog)
        }

    private fun setIsLiveBlog(isLiveBlog: Boolean?) {
        binding.tvLiveBlogLabel.setVisible(isLiveBlog == true)
    }

    private fun setThumbnailUrl(url: String?) {
        binding.ivThumbnail.loadSvgImage(
            url = url
        )
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }
}
