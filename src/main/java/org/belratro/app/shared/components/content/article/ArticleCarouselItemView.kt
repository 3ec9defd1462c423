/*
 * Binds an Article into a compact carousel tile showing a thumbnail, a title and a live-blog
 * label. It also wraps articles so they can be handed to ContentItemCarouselView as CarouselItem
 * entries. The default style is applied once at construction, and every later change goes through
 * the article setter.
 */
package org.belratro.app.shared.components.content.article

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Article
import org.belratro.app.shared.components.content.ContentItemCarouselView
import org.belratro.app.shared.databinding.ArticleCarouselItemViewBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadSvgImage
import org.belratro.app.utilities.extensions.setVisible

class ArticleCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class ArticleWrapper(val article: Article) :
        ContentItemCarouselView.CarouselItem {
        /**
         * Built from the article id with a fixed prefix; for example, article id 42 gives
         * article_42. Because this is a data class, equality comes from the wrapped Article.
         */
        override val id: String = "article_${article.id}"
    }

    private val binding = ArticleCarouselItemViewBinding.inflate(layoutInflater, this)

    init {
        applyDefaultStyle()
    }

    var article: Article? = null
        set(value) {
            // There is no equality check, so every assignment, even of the same article, reloads
            // the thumbnail and rewrites the labels.
            field = value

            setThumbnailUrl(value?.thumbnailUrl)
            setTitle(value?.title)
            setIsLiveBlog(value?.isLiveBlog)
        }

    private fun setIsLiveBlog(isLiveBlog: Boolean?) {
        // A null flag, as from a null article, counts as false and hides the label.
        binding.tvLiveBlogLabel.setVisible(isLiveBlog == true)
    }

    private fun setThumbnailUrl(url: String?) {
        binding.ivThumbnail.loadSvgImage(
            url = url
        )
    }

    private fun setTitle(title: String?) {
        binding.txtLabel.text = title
    }
}
