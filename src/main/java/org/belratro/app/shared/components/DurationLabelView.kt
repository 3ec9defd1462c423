/*
 * A two-part label: a content-type segment with an optional video or audio icon and text, followed
 * by a duration segment. Each setter, and init, calls updateCornerRadii. The pair is drawn with
 * rounded outer corners only when both segments have content; otherwise all corners are square.
 * The duration segment hides itself when its text is empty.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.shared.CarouselStyleable
import org.belratro.app.shared.Colors
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.databinding.DurationLabelBinding
import org.belratro.app.utilities.extensions.clearCornerRadii
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.getDrawableCompat
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.setCornerRadii
import org.belratro.app.utilities.extensions.setVisible

class DurationLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    enum class ContentIcon {
        NONE, VIDEO, AUDIO
    }

    private val binding = DurationLabelBinding.inflate(layoutInflater, this)

    /**
     * Assigning the backing field directly here skips the setter. The setter swaps the start
     * (left) drawable, where NONE removes it, and then recomputes the corners.
     */
    var contentIcon: ContentIcon = ContentIcon.NONE
        set(value) {
            field = value
            binding.tvContentType.apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    when (value) {
                        ContentIcon.NONE -> null
                        ContentIcon.VIDEO -> context.getDrawableCompat(Colors.videoIcon)
                        ContentIcon.AUDIO -> context.getDrawableCompat(Colors.audioIcon)
                    },
                    null,
                    null,
                    null
                )
            }
            updateCornerRadii()
        }
    /**
     * The getter returns text.toString(), so an unset label reads as "" rather than null; the
     * isNullOrEmpty checks cover both.
     */
    var contentText: String?
        get() = binding.tvContentType.text.toString()
        set(value) {
            binding.tvContentType.apply {
                text = value
                // The icon-to-text gap is used only when there is both an icon and text. For
                // example, VIDEO with "" gives 0, and AUDIO with "Audio" gives smallSpacing.
                compoundDrawablePadding = if (value.isNullOrEmpty() || contentIcon == ContentIcon.NONE) {
                    0
                } else {
                    context.dimen(Dimens.smallSpacing)
                }
                // Empty text keeps whatever padding was set before. Non-empty text gets
                // smallSpacing on three sides and the wider largeSpacing at the end.
                if (!value.isNullOrEmpty()) {
                    with(context) {
                        val headPadding = dimen(Dimens.smallSpacing)
                        setPadding(
                            headPadding,
                            headPadding,
                            dimen(Dimens.largeSpacing),
                            headPadding
                        )
                    }
                }
                updateCornerRadii()
            }
        }
    var contentDuration: String?
        get() = binding.tvContentDuration.text.toString()
        set(value) {
            binding.tvContentDuration.apply {
                text = value
                setVisible(!value.isNullOrEmpty())
                updateCornerRadii()
            }
        }

    /**
     * This must stay above init. Initializers run in source order, and the setters called from
     * init read cornerRadius through updateCornerRadii.
     */
    private val cornerRadius = resources.getDimension(Dimens.cornerRadius)

    init {
        val attr = CarouselStyleable.durationLabel
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, attr, 0, 0).apply {
                try {
                    // The stored integer indexes ContentIcon.values(), so 1 gives VIDEO and 2
                    // gives AUDIO. Unset falls back to the current ordinal, 0, which is NONE.
                    contentIcon = ContentIcon.values()[getInt(CarouselStyleable.contentIconIndex, contentIcon.ordinal)]
                    contentText = getString(CarouselStyleable.contentText)
                    contentDuration = getString(CarouselStyleable.contentDuration)
                } finally {
                    recycle()
                }
            }
        }
        // This also runs without attrs, so a default label starts with square corners.
        updateCornerRadii()
    }

    private fun updateCornerRadii() {
        // For example, icon VIDEO with text "" and duration "3:20" counts as two filled segments:
        // the type gets rounded start corners and the duration gets rounded end corners. If the
        // duration is "", both are cleared.
        if ((contentText.isNullOrEmpty() && contentIcon == ContentIcon.NONE) || contentDuration.isNullOrEmpty()) {
            binding.tvContentType.clearCornerRadii()
            binding.tvContentDuration.clearCornerRadii()
        } else {
            binding.tvContentType.setCornerRadii(
                topStart = cornerRadius,
                bottomStart = cornerRadius
            )
            binding.tvContentDuration.setCornerRadii(
                topEnd = cornerRadius,
                bottomEnd = cornerRadius
            )
        }
    }
}
