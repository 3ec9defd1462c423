/*
 * Settings row that inflates its binding into itself, then applies default styling, minimum height
 * and padding, and reads an optional title and icon from XML attributes. Selecting the row shows
 * its underline and makes it unclickable, so the current item cannot be tapped again.
 */
package org.belratro.app.more.settings.menu

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import org.belratro.app.more.MoreAttrs
import org.belratro.app.more.SettingsItemViewStyleable
import org.belratro.app.more.databinding.SettingsItemBinding
import org.belratro.app.utilities.extensions.applyDefaultStyle
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.setVisible

class SettingsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SettingsItemBinding.inflate(layoutInflater, this)

    init {
        applyDefaultStyle()
        minHeight = context.dimen(MoreAttrs.ITEM_HEIGHT)
        val hPadding = context.dimen(MoreAttrs.PADDING_HORIZONTAL)
        val vPadding = context.dimen(MoreAttrs.PADDING_VERTICAL)
        setPadding(hPadding, vPadding, hPadding, vPadding)

        // Attributes are read only when the view comes from XML; the typed array is recycled in
        // finally even if reading throws.
        attrs?.let {
            val attributes = SettingsItemViewStyleable.attributes
            val attributesArray = context.theme.obtainStyledAttributes(it, attributes, 0, 0)
            binding.apply {
                try {
                    title.text = attributesArray.getString(SettingsItemViewStyleable.title)
                    icon.setImageDrawable(attributesArray.getDrawable(SettingsItemViewStyleable.icon))
                } finally {
                    attributesArray.recycle()
                }
            }
        }
        // Animates child visibility changes such as the underline appearing.
        layoutTransition = LayoutTransition()
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        binding.apply {
            vUnderline.setVisible(isSelected)
            // isClickable resolves to the row itself, so a selected row ignores taps.
            isClickable = !isSelected
        }
    }
}
