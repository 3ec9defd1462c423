/*
 * Builds a collapsing app bar whose toolbar and large title share one title, and whose large title
 * and thumbnail fade, slide and shrink as the collapse progress changes. The title can come from
 * the title XML attribute.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import org.belratro.app.shared.SharedStyles
import org.belratro.app.shared.Styleable
import org.belratro.app.shared.databinding.CollapsingHeaderBinding
import org.belratro.app.utilities.DimenResources
import org.belratro.app.utilities.extensions.color
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.onCollapseProgress

class OlympicsCollapsingHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppBarLayout(context, attrs, defStyleAttr) {

    private val binding = CollapsingHeaderBinding.inflate(layoutInflater, this)

    val toolbar: MaterialToolbar = binding.tbHeader

    /**
     * Reads back from the toolbar but writes the same value to both the toolbar and the large
     * title.
     */
    var title: String
        get() = binding.tbHeader.title.toString()
        set(value) {
            binding.tbHeader.title = value
            binding.tvTitle.text = value
        }

    val thumbnailView: ImageView = binding.ivThumbnail

    init {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(attrs, Styleable.OlympicsCollapsingHeaderView, 0, 0)
            try {
                title = typedArray.getString(Styleable.OlympicsCollapsingHeaderView_title) ?: ""
            } finally {
                typedArray.recycle()
            }
        }

        setBackgroundColor(context.color(SharedStyles.appBarBackgroundColor))

        // The full slide distance is four times the offset dimension, so an offset of 10px gives
        // 40px.
        val maxTranslation = context.dimen(DimenResources.collapsingTitleOffset) * 4

        // Fade, slide and scale the large title and thumbnail along with the collapse progress.
        onCollapseProgress(this, binding.tbHeader) { progress ->
            val alpha = progress * progress

            // Alpha grows with the square of progress: at 0.5 the title has alpha 0.25 and is
            // shifted up by half of maxTranslation, and at 1 it is opaque and unshifted.
            with(binding.tvTitle) {
                this.alpha = alpha
                translationY = -(1 - progress) * maxTranslation
            }

            with(binding.ivThumbnail) {
                this.alpha = alpha
                // Scale follows the same squared curve, so the thumbnail shrinks to nothing where
                // progress reaches 0.
                scaleX = alpha
                scaleY = alpha
            }
        }
    }

    companion object
}
