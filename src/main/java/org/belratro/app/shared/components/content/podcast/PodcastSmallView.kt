/*
 * Shows one podcast in a compact row with only its thumbnail and title; no roofline or duration is
 * bound. Padding from the shared dimensions is set in init whether the view comes from XML or
 * code.
 */
package org.belratro.app.shared.components.content.podcast

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.PodcastSmallBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage

/** View containing small podcast item **/
class PodcastSmallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: PodcastSmallBinding = PodcastSmallBinding.inflate(layoutInflater, this)

    var podcast: Podcast? = null
        set(podcast) {
            // Both fields are rewritten on each assignment, and null passes null to both setters.
            field = podcast
            setThumbnailUrl(podcast?.thumbnailUrl)
            setTitle(podcast?.title)
        }

    init {
        applyDefaultStyle()
        val topBottomPadding = context.dimen(Dimens.verticalPadding)
        val sidePadding = context.dimen(Dimens.horizontalPadding)
        // Set after applyDefaultStyle, so these values replace any padding that call may leave on
        // the view.
        setPadding(sidePadding, topBottomPadding, sidePadding, topBottomPadding)
    }

    private fun setThumbnailUrl(thumbnailUrl: String?) {
        binding.ivThumbnail.loadImage(thumbnailUrl)
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

}
