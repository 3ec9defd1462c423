/*
 * A text view that reads an optional font from the TokyoCustomFont styleable and then replaces its
 * typeface with one chosen for the configured app language. It is open, so subclasses get the same
 * font selection at construction. In the layout editor it applies the XML font directly.
 */
package com.android.app.ui.view.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.android.app.R
import com.android.app.ui.App
import com.android.app.ui.ext.getTokyoTypeface
import timber.log.Timber

open class TokyoTextView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Font resolved from XML; it is null when there are no attrs or when getFont fails.
     */
    private var tokyoTypeface: Typeface? = null

    init {
        attrs?.let {
            val array = context.theme.obtainStyledAttributes(it, R.styleable.TokyoCustomFont, 0, 0)
            try {
                // getResourceId(0, 0) returns 0 when the attribute is absent; exceptions are
                // ignored so construction continues without a font.
                tokyoTypeface = ResourcesCompat.getFont(context, array.getResourceId(0, 0))
            } catch (ignored: Exception) {
            } finally {
                // Runs whether or not getFont threw, so the styled attributes are always released.
                array.recycle()
            }
        }

        // Chooses the language-based font only at runtime; the preview path uses the XML font
        // alone.
        if (!isInEditMode) {
            checkFontByLanguage()
        } else {
            typeface = tokyoTypeface
        }
    }

    // picks the font matching the configured language
    @SuppressLint("CheckResult")
    private fun checkFontByLanguage() {
        // The code is empty when configModel or language is null.
        val languageCode = App.instance.configModel?.language?.c() ?: ""

        // Logs at most 14 leading characters of the text; for a 3-character text, min(15, 3) - 1
        // gives 2.
        Timber.tag(TAG).v("Checking language for font: bold=${typeface.isBold}, italic=${typeface.isItalic}, languageCode=$languageCode, text=${text.toString().substring(0, Math.max(Math.min(15, length()) - 1, 0))}...")

        // getTokyoTypeface receives the XML font together with the language code and returns the
        // typeface to use.
        typeface = languageCode.getTokyoTypeface(context, tokyoTypeface)
    }

    companion object {
        private const val TAG = "TokyoTextView"
    }

}
