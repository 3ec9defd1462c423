/*
 * Shows an article as a medium row with a thumbnail, a title and a live-blog label. Uniform
 * padding is applied once, after the default style. Unlike the large variant it reads no XML
 * attributes, so its padding is the same whether it is inflated or built in code.
 */
package org.belratro.app.shared.components.content.article

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Article
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.ArticleMediumViewBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadSvgImage
import org.belratro.app.utilities.extensions.setVisible

class ArticleMediumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ArticleMediumViewBinding.inflate(layoutInflater, this)

    init {
        applyDefaultStyle()
        // Set the padding for all the views on this level
        val itemVerticalPadding = context.dimen(Dimens.verticalPadding)
        val itemHorizontalPadding = context.dimen(Dimens.horizontalPadding)

        // Set after applyDefaultStyle, so these values override any padding that call may have
        // applied.
        setPadding(
            itemHorizontalPadding,
            itemVerticalPadding,
            itemHorizontalPadding,
            itemVerticalPadding
        )
    }

    var article: Article? = null
        set(value) {
            // The setter always rebinds, even for the same article, which reloads the thumbnail
            // each time.
            field = value

            setThumbnailUrl(value?.thumbnailUrl)
            setTitle(value?.title)
            setIsLiveBlog(value?.isLiveBlog)
        }

    private fun setIsLiveBlog(isLiveBlog: Boolean?) {
        // Shown only for an explicit true; the null that comes from a missing article hides it.
        binding.tvLiveBlogLabel.setVisible(isLiveBlog == true)
    }

    private fun setThumbnailUrl(url: String?) {
        binding.ivThumbnail.loadSvgImage(
            url = url
        )
    }

    private fun setTitle(title: String?) {
        // The article title is written into txtVideoTitle, which serves as this card's title view.
        binding.txtVideoTitle.text = title
    }
}
