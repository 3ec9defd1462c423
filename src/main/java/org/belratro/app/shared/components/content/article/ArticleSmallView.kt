/*
 * Shows an article as a small row with a thumbnail, a title and a roofline taken from the
 * article's first tag. It is padded evenly once at construction. Data enters only through the
 * article setter, which rebinds all three views on every assignment.
 */
package org.belratro.app.shared.components.content.article

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Article
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.ArticleSmallViewBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadSvgImage
import org.belratro.app.utilities.extensions.setVisible

class ArticleSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ArticleSmallViewBinding.inflate(layoutInflater, this)

    init {
        applyDefaultStyle()
        // Set the padding for all the views on this level
        val itemVerticalPadding = context.dimen(Dimens.verticalPadding)
        val itemHorizontalPadding = context.dimen(Dimens.horizontalPadding)

        // Applied after applyDefaultStyle, so these values replace any padding it set.
        setPadding(
            itemHorizontalPadding,
            itemVerticalPadding,
            itemHorizontalPadding,
            itemVerticalPadding
        )
    }

    var article: Article? = null
        set(value) {
            field = value

            setThumbnailUrl(value?.thumbnailUrl)
            setTitle(value?.title)
            // Only the first tag is used. A null article, a null or empty tag list, or a first tag
            // without a title all pass null.
            setRoofline(value?.tags?.firstOrNull()?.title)
        }

    private fun setRoofline(roofline: String?) {
        binding.tvRoofline.text = roofline
        // Hidden for both null and empty text, so a first tag with an empty title hides the
        // roofline rather than leaving a blank label.
        binding.tvRoofline.setVisible(!roofline.isNullOrEmpty())
    }

    private fun setThumbnailUrl(url: String?) {
        binding.ivThumbnail.loadSvgImage(
            url = url
        )
    }

    private fun setTitle(title: String?) {
        binding.txtTitle.text = title
    }
}
