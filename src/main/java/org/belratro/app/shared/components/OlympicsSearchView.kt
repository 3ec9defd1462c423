/*
 * Search bar built on the scroll-lifting app bar, holding an optional label, a query field and a
 * clear button. Its hint and label come from XML, a click on the clear button only runs the
 * onClearButtonPressed callback, and the caller decides when the button shows through
 * setClearButtonVisible.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import org.belratro.app.shared.SharedStrings
import org.belratro.app.shared.Styleable
import org.belratro.app.shared.databinding.SearchBinding
import org.belratro.app.utilities.extensions.layoutInflater
import org.belratro.app.utilities.extensions.setVisible

class OlympicsSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : OlympicsAppBarLayout(context, attrs, defStyleAttr) {

    private val binding = SearchBinding.inflate(layoutInflater, this)

    private val clearButton: ImageView = binding.ivClear

    val editText: EditText = binding.etQuery

    var text: String
        get() = editText.text.toString()
        set(value) {
            // Skips setText when the text is unchanged, since setText would reset the cursor and
            // fire any text watchers again.
            if (text != value) {
                editText.setText(value)
            }
        }

    init {
        clearButton.setOnClickListener(::onClearClicked)

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(attrs, Styleable.OlympicsSearchView, 0, 0)
            try {
                val labelText = typedArray.getString(Styleable.OlympicsSearchView_label)
                // The label keeps its layout default state unless the label attribute is given.
                if (labelText != null) {
                    binding.tvLabel.run {
                        text = labelText
                        setVisible(true)
                    }
                }
                // Without a hint attribute, the shared search hint string is used.
                editText.hint = typedArray.getString(Styleable.OlympicsSearchView_hint) ?: context.getString(
                    SharedStrings.searchHint
                )
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Defaults to doing nothing; the view never clears the text on its own.
     */
    var onClearButtonPressed: () -> Unit = {}

    private fun onClearClicked(view: View) {
        onClearButtonPressed()
    }

    fun setClearButtonVisible(value: Boolean) {
        clearButton.setVisible(value)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }
}
