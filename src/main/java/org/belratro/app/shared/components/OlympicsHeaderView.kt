/*
 * Inflates a header with a toolbar and a logo, reading from XML whether to show the logo and what
 * title to put on the toolbar.
 */
package org.belratro.app.shared.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import org.belratro.app.shared.Styleable
import org.belratro.app.shared.databinding.HeaderBinding
import org.belratro.app.utilities.extensions.layoutInflater

class OlympicsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = HeaderBinding.inflate(layoutInflater, this)

    val toolbar: MaterialToolbar = binding.tbHeader

    var title: String
        get() = toolbar.title.toString()
        set(value) {
            toolbar.title = value
        }

    init {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(attrs, Styleable.OlympicsHeaderView, 0, 0)
            try {
                // The logo is shown unless showLogo is set to false; when hidden it is GONE, so it
                // takes no space in the layout.
                binding.ivLogo.visibility =
                    if (typedArray.getBoolean(Styleable.OlympicsHeaderView_showLogo, true)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                title = typedArray.getString(Styleable.OlympicsHeaderView_title) ?: ""
            } finally {
                // Recycled in finally so the typed array is released even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
    }
}
