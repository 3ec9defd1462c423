/*
 * A compound view showing a roofline, a title and a description that collapses to two lines with a
 * read-more toggle. The description's `maxLines` value, either 2 or unlimited, holds the expand
 * state and is read back by `canExpandDescription`. `setDescription` waits for a layout pass to
 * decide whether the toggle is needed at all. Clicks on this view go to the toggle, so the owner
 * flips the state by calling `setDescriptionExpanded`. A LayoutTransition animates the resulting
 * size changes.
 */
package org.belratro.app.main.shared

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.main.databinding.MediaTitleBinding
import org.belratro.app.utilities.extensions.getDrawableCompat
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.setUnderlined
import org.belratro.app.utilities.extensions.setVisible
import org.belratro.app.watch.DrawableRes
import org.belratro.app.watch.HistoryNavigationIds

internal class MediaTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the bound children to it.
     */
    private val binding = MediaTitleBinding.inflate(layoutInflater, this)

    init {
        layoutTransition = LayoutTransition()
        binding.tvReadMore.setUnderlined(true)
    }

    /**
     * This is true for any `maxLines` other than 2, such as the `Int.MAX_VALUE` set by
     * `setDescriptionExpanded(true)`.
     */
    fun canExpandDescription() = binding.tvDescription.maxLines != 2

    /**
     * Only the last laid-out line is checked. Before the first layout there is no layout, so the
     * result is false.
     */
    private fun TextView.hasEllipsis(): Boolean {
        val layout = layout
        return layout != null && layout.getEllipsisCount(layout.lineCount - 1) > 0
    }

    fun setDescription(value: CharSequence?) {
        binding.tvDescription.text = value
        val hasDescription = !value.isNullOrBlank()
        binding.tvDescription.setVisible(hasDescription)
        binding.tvReadMore.setVisible(hasDescription)

        if (hasDescription) {
            // Only show the expand button if the description text has ellipsis
            // or if the description is not limited to 2 lines
            binding.tvDescription.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself, so each `setDescription` call checks only once.
                    // Posting defers the check until after the layout pass, when ellipsis counts
                    // are available.
                    v.removeOnLayoutChangeListener(this)
                    post {
                        val hasEllipsisOrCanExpand = canExpandDescription() || binding.tvDescription.hasEllipsis()
                        binding.tvReadMore.setVisible(hasEllipsisOrCanExpand)
                    }
                }
            })
        }
    }

    fun getDescription(): CharSequence? {
        return binding.tvDescription.text
    }

    fun setDescriptionExpanded(isExpanded: Boolean) {
        // Two lines is the collapsed state that `canExpandDescription` tests against.
        binding.tvDescription.maxLines = if (isExpanded) Int.MAX_VALUE else 2
        binding.tvReadMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
            context.getDrawableCompat(
                if (isExpanded) DrawableRes.icExpanded
                else DrawableRes.icCollapsed
            ), null, null, null
        )
        // When expanded, the toggle shows only the icon, with empty text.
        binding.tvReadMore.text = if (isExpanded) "" else context.getString(HistoryNavigationIds.readMore)
    }

    fun setRoofline(value: String?) {
        binding.tvRoofline.text = value
    }

    fun getRoofline(): String? {
        // Converting to a String drops any spans on the text.
        return binding.tvRoofline.text?.toString()
    }

    fun setTitle(value: String?) {
        binding.tvTitle.text = value
    }

    fun getTitle(): String? {
        return binding.tvTitle.text?.toString()
    }

    /**
     * The listener is attached to the read-more toggle only, not to this container.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.tvReadMore.setOnClickListener(l)
    }
}
