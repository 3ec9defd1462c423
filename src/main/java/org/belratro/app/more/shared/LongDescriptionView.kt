/*
 * Shows a title, a call-to-action and an HTML-formatted description that starts clamped to three
 * lines and can be expanded. XML attributes fill the title, call-to-action and caption once, at
 * construction. setDescription formats the text and sets its visibility, then waits for the next
 * layout and posts a ReadMoreUpdater. The updater keeps the read-more toggle visible only when the
 * text is expanded or actually cut off. Taps on the toggle go to expandCollapseListener; the view
 * never changes isDescriptionExpanded itself, so the listener's owner drives the state.
 */
package org.belratro.app.more.shared

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.more.AthletesStrings
import org.belratro.app.more.R
import org.belratro.app.more.databinding.LongDescriptionViewBinding
import org.belratro.app.utilities.HtmlFormatter
import org.belratro.app.utilities.extensions.getDrawableCompat
import org.belratro.app.utilities.extensions.ellipsizeEnd
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.setVisible

class LongDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LongDescriptionViewBinding = LongDescriptionViewBinding.inflate(layoutInflater, this)
    /**
     * Read only inside the isDescriptionExpanded setter, so set it before expanding for the stats
     * group to appear.
     */
    var shouldShowLink: Boolean = false

    /* Listener for Show More/Show Less display state changes */
    var expandCollapseListener: OnClickListener? = null

    init {
        layoutTransition = LayoutTransition()

        binding.tvReadMore.setOnClickListener { expandCollapseListener?.onClick(it) }
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.LongDescriptionView, 0, 0)
            try {
                binding.title.title = ta.getString(R.styleable.LongDescriptionView_title)
                binding.callToActionText.text = ta.getString(R.styleable.LongDescriptionView_cta)
                binding.tvCaption.text = ta.getString(R.styleable.LongDescriptionView_description)
            } finally {
                // The TypedArray must be recycled even if reading an attribute throws.
                ta.recycle()
            }
        }
        binding.tvReadMore.ellipsizeEnd(true)
    }

    private fun isTextEllipsized(text : TextView) : Boolean {
        val textLayout = text.layout
        // Only the last laid-out line is checked, which with three max lines is the one that
        // carries the ellipsis. A null layout means the text is not measured yet and counts as not
        // ellipsized.
        return textLayout != null && textLayout.getEllipsisCount(textLayout.lineCount - 1) > 0
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.callToActionText.setOnClickListener(listener)
    }

    var isDescriptionExpanded: Boolean
        get() = binding.tvDescription.maxLines != 3
        set(value) {
            binding.tvDescription.maxLines = if (value) Integer.MAX_VALUE else 3
            binding.tvReadMore.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                context.getDrawableCompat(if (value) R.drawable.collapse_icon else R.drawable.expand_icon),
                null
            )
            binding.grpViewAllStats.setVisible(value && shouldShowLink)
            binding.tvReadMore.setText(if (value) AthletesStrings.showLess else AthletesStrings.showMore)
        }

    fun setDescription(value: String?) {
        // Blank input becomes null before formatting, so whitespace-only text clears the view.
        val formatted = value?.ifBlank { null }?.let {
            HtmlFormatter.format(context, it)
        }
        binding.tvDescription.text = formatted
        // hide the view if there's no description
        val isVisible = !value.isNullOrBlank()
        binding.tvDescription.setVisible(isVisible)
        binding.tvReadMore.setVisible(isVisible)
        if (isVisible) {
            // Ellipsis is only known after layout, so a one-shot listener waits for it. Each call
            // with text adds another listener.
            binding.tvDescription.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    // Posting runs the check after the current layout pass, once the text layout
                    // exists.
                    post(ReadMoreUpdater(this@LongDescriptionView))
                }
            })

        }
    }

    // Updater class to check if the textView is ellipsized and toggle read more / read less visibility
    private class ReadMoreUpdater(val view: LongDescriptionView) : Runnable {
        override fun run() {
            // When expanded, Show Less stays visible even though nothing is ellipsized. When
            // collapsed, short text hides the toggle.
            view.binding.tvReadMore.setVisible(view.isDescriptionExpanded || view.isTextEllipsized(view.binding.tvDescription))
        }
    }

}
