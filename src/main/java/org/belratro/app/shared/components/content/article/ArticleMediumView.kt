package org.belratro.app.shared.components.content.article

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Article
import org.belratro.app.shared.R
import org.belratro.app.shared.databinding.ArticleMediumViewBinding
import org.belratro.app.utilities.extensions.applyIndexStyle
import org.belratro.app.utilities.extensions.getDimensionPixelOrFallback
import org.belratro.app.utilities.extensions.inflater
import org.belratro.app.utilities.extensions.loadSvgImage
import org.belratro.app.utilities.extensions.setVisible

/**
 * Medium article card with the standard item insets on all four sides, whatever the XML sets.
 */
class ArticleMediumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ArticleMediumViewBinding.inflate(inflater, this)

    init {
        applyIndexStyle()
        // Set the padding for all the views on this level
        val itemVerticalPadding = context.getDimensionPixelOrFallback(R.dimen.item_vertical_padding)
        val itemHorizontalPadding = context.getDimensionPixelOrFallback(R.dimen.item_horizontal_padding)

        // Applied in init, so any padding set in XML is overwritten.
        setPadding(
            itemHorizontalPadding,
            itemVerticalPadding,
            itemHorizontalPadding,
            itemVerticalPadding
        )
    }

    var article: Article? = null
        set(value) {
            // No equality check, so each assignment reloads the image.
            field = value

            setThumbnailUrl(value?.imageUrl)
            setTitle(value?.title)
            setIsLiveBlog(value?.isLiveBlog)
        }

    private fun setIsLiveBlog(isLiveBlog: Boolean?) {
        // Shown only when isLiveBlog is true; null or false hides the label.
        binding.tvLiveBlogLabel.setVisible(isLiveBlog == true)
    }

    private fun setThumbnailUrl(url: String?) {
        binding.ivThumbnail.loadSvgImage(
            url = url
        )
    }

    private fun setTitle(title: String?) {
        binding.txtVideoTitle.text = title
    }
}
