/*
 * An AppCompatEditText that reads an optional font from the TokyoCustomFont styleable and then
 * picks its typeface from the app's configured language. In the layout editor it simply applies
 * that font; at runtime it passes the language code and the font to getTokyoTypeface and uses the
 * result.
 */
package com.android.app.ui.view.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.android.app.R
import com.android.app.ui.App
import com.android.app.ui.ext.getTokyoTypeface
import timber.log.Timber

class TokyoEditText @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = android.R.attr.editTextStyle)
    : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Font given in XML; it stays null when there are no attributes or when loading the font
     * throws.
     */
    private var tokyoTypeface: Typeface? = null

    init {
        attrs?.let {
            val array = context.theme.obtainStyledAttributes(it, R.styleable.TokyoCustomFont, 0, 0)
            try {
                // Index 0 is the first TokyoCustomFont attribute, and 0 is returned when it is
                // unset; any exception here is swallowed so the view still inflates.
                tokyoTypeface = ResourcesCompat.getFont(context, array.getResourceId(0, 0))
            } catch (ignored: Exception) {
            } finally {
                // Recycled in finally so the TypedArray is released even when getFont throws.
                array.recycle()
            }
        }

        // In the layout editor, App.instance is not consulted; the XML font is applied as is.
        if (!isInEditMode) {
            checkFontByLanguage()
        } else {
            typeface = tokyoTypeface
        }
    }

    // picks the font matching the configured language
    @SuppressLint("CheckResult")
    private fun checkFontByLanguage() {
        // Falls back to an empty string when the config or its language is missing.
        val languageCode = App.instance.configModel?.language?.c() ?: ""

        // Example: with a 40-character text, min(15, 40) - 1 gives 14 characters; with empty text,
        // max(-1, 0) keeps the substring end at 0.
        Timber.tag(TAG).v("Checking language for font: bold=${typeface.isBold}, italic=${typeface.isItalic}, languageCode=$languageCode, text=${text.toString().substring(0, Math.max(Math.min(15, length()) - 1, 0))}...")

        typeface = languageCode.getTokyoTypeface(context, tokyoTypeface)
    }

    companion object {
        private const val TAG = "TokyoTextView"
    }

}
