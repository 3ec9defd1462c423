/*
 * A card footer holding a save button with a loading indicator, a selected-item count and a hint
 * line. The count and hint hide themselves whenever their text is blank. By default it uses the
 * footerStyle style.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import com.google.android.material.card.MaterialCardView
import org.belratro.app.shared.Dimens
import org.belratro.app.shared.SharedStrings
import org.belratro.app.shared.SharedStyles
import org.belratro.app.shared.databinding.FooterViewBinding
import org.belratro.app.utilities.extensions.dimen
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.setVisible

internal class FooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = SharedStyles.footerStyle,) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * With attachToParent true, the inflated layout becomes a child of this card.
     */
    private val binding = FooterViewBinding.inflate(layoutInflater, this, true)

    init {
        cardElevation = context.dimen(Dimens.elevation).toFloat()
    }

    /**
     * A listener set on the footer is attached to the save button, not to the card.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.btnSave.setOnClickListener(listener)
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        binding.btnSave.isEnabled = isEnabled
    }

    /**
     * null and 0 both clear the button text rather than resolving a resource.
     */
    fun setButtonText(@StringRes textResourceId: Int?) {
        binding.btnSave.apply {
            if (textResourceId == null || textResourceId == 0) {
                text = ""
            } else {
                setText(textResourceId)
            }
        }
    }

    /**
     * For example, (3, 10) formats selectedCount with 3 and 10, while (3, null) shows just "3".
     * The plain-number path is never blank, so in that case the label is always visible.
     */
    fun setSelectedItemCount(selectedItemCount: Pair<Int, Int?>) {
        binding.tvSelectedCount.text = selectedItemCount.second?.let { totalItemCount ->
            binding.tvSelectedCount.context.getString(
                SharedStrings.selectedCount,
                selectedItemCount.first,
                totalItemCount
            )
        } ?: selectedItemCount.first.toString()
        binding.tvSelectedCount.setVisible(binding.tvSelectedCount.text.isNotBlank())
    }

    /**
     * A null or 0 hint gives "", which the visibility check below then hides.
     */
    fun setHintText(@StringRes textResourceId: Int?) {
        binding.tvHint.text = if (textResourceId == null || textResourceId == 0) {
            ""
        } else {
            binding.tvHint.context.getString(textResourceId)
        }
        binding.tvHint.setVisible(binding.tvHint.text.isNotBlank())
    }

    /**
     * This only toggles the indicator's visibility. The button's enabled state is changed
     * separately through setButtonEnabled.
     */
    fun setShouldShowLoadingIndicator(shouldShowLoading: Boolean) {
        binding.pbSaveButton.setVisible(shouldShowLoading)
    }
}
