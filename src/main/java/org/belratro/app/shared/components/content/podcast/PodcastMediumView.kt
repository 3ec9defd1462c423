/*
 * Shows one podcast as a medium row, padded by the shared horizontal and vertical dimensions
 * whether it is built from XML or in code. The podcast setter pushes thumbnail, title, first tag
 * title and formatted duration into the inflated binding.
 */
package org.belratro.app.shared.components.content.podcast

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.PodcastMediumBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.formatTime
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.loadImage

/** View containing medium podcast item **/
class PodcastMediumView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: PodcastMediumBinding = PodcastMediumBinding.inflate(layoutInflater, this)

    var podcast: Podcast? = null
        set(podcast) {
            // Assigning null clears every field by handing null to each setter. A null or empty
            // tag list leaves the roofline null.
            field = podcast
            setThumbnailUrl(podcast?.thumbnailUrl)
            setTitle(podcast?.title)
            setRoofline(podcast?.tags?.firstOrNull()?.title)
            setDuration(podcast?.duration?.formatTime())
        }
    init {
        applyDefaultStyle()
        // Inside apply, dimen is called on the context, while setPadding, which Context does not
        // have, resolves to this view.
        context.apply {
            val topBottomPadding = dimen(Dimens.verticalPadding)
            val sidePadding = dimen(Dimens.horizontalPadding)
            // For example, a horizontal dimension of 16 and a vertical one of 8 give padding left
            // 16, top 8, right 16, bottom 8.
            setPadding(sidePadding, topBottomPadding, sidePadding, topBottomPadding)
        }
    }

    private fun setDuration(duration: String?) {
        binding.duration.contentDuration = duration
    }

    private fun setRoofline(roofline: String?) {
        binding.roofline.text = roofline

    }

    private fun setThumbnailUrl(thumbnailUrl: String?) {
        binding.ivThumbnail.loadImage(thumbnailUrl)
    }

    private fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }
}
