/*
 * Shows a message and an action button. The texts come from XML attributes or SharedStrings
 * defaults, and any click listener set on the view is routed to the button.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.shared.CarouselStyleable
import org.belratro.app.shared.SharedColors
import org.belratro.app.shared.SharedStrings
import org.belratro.app.shared.databinding.ErrorViewBinding
import org.belratro.app.utilities.extensions.layoutInflater

class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ErrorViewBinding.inflate(layoutInflater, this)

    /**
     * Clicks are wired only to btnAction; the surrounding layout itself never receives the
     * listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.btnAction.setOnClickListener(listener)
    }

    init {
        val attr = CarouselStyleable.errorView
        // Without attrs, the defaults are not applied and the layout's own texts remain.
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, attr, 0, 0).apply {
                try {
                    // getResourceId reads the attribute's string resource, with SharedStrings
                    // defaults used when it is unset.
                    text = context.getString(this.getResourceId(CarouselStyleable.textAttr, SharedStrings.defaultErrorText))
                    // text and actionText are declared below init but have no backing field, so
                    // assigning them here already writes through to the bound views.
                    actionText = context.getString(
                        this.getResourceId(
                            CarouselStyleable.actionTextAttr,
                            SharedStrings.defaultActionText
                        )
                    )
                    // Only a true colorAttr forces primaryText. Otherwise the layout's text color
                    // stays.
                    if (this.getBoolean(CarouselStyleable.colorAttr, false)) {
                        binding.tvText.setTextColor(context.getColor(SharedColors.primaryText))
                    }
                } finally {
                    recycle()
                }
            }
        }
    }

    var text: CharSequence?
        get() = binding.tvText.text
        set(value) { binding.tvText.text = value }

    var actionText: CharSequence?
        get() = binding.btnAction.text
        set(value) { binding.btnAction.text = value }
}
