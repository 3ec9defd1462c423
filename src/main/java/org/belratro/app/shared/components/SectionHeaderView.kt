/*
 * Section header with a title and an optional action text; both can be set from XML or in code,
 * and click listeners go to the action text rather than to the whole header. The action text hides
 * itself whenever it is set to null, empty or blank text.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.Styleable
import org.belratro.app.shared.databinding.SectionHeaderBinding
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.setTextStyle
import org.belratro.app.utilities.extensions.setVisible

class SectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SectionHeaderBinding.inflate(layoutInflater, this)

    var title: CharSequence?
        get() = binding.tvTitle.text
        set(value) {
            binding.tvTitle.text = value
        }

    var actionText: CharSequence?
        get() = binding.tvAction.text
        set(value) {
            binding.tvAction.run {
                // For example "  " counts as blank, so the action is hidden while the spaces are
                // still stored as its text.
                setVisible(!value.isNullOrBlank())
                text = value
            }
        }

    init {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(attrs, Styleable.SectionHeaderView, 0, 0)
            try {
                title = typedArray.getString(Styleable.SectionHeaderView_title)
                actionText = typedArray.getString(Styleable.SectionHeaderView_actionText)
            } finally {
                typedArray.recycle()
            }
        }

        binding.tvAction.setTextStyle(true)

        // Keeps the left, top and right padding from XML but always replaces the bottom padding
        // with contentSpacing.
        setPadding(paddingLeft, paddingTop, paddingRight, context.dimen(Dimens.contentSpacing))
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.tvAction.setOnClickListener(listener)
    }

    @Suppress("unused")
    fun setTitle(@StringRes titleResourceId: Int?) {
        // A null resource id clears the title instead of looking up a string.
        title = titleResourceId?.let { context.getString(it) }
    }
}
