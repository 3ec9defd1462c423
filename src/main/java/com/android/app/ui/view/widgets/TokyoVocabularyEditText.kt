/*
 * A FeedEditText that first loads an optional font from the TokyoCustomFont styleable, then sets
 * its typeface from the app's configured language through getTokyoTypeface. The font loading and
 * selection run once, in the constructor. In the layout editor the XML font is set without asking
 * the app config.
 */
package com.android.app.ui.view.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.android.app.R
import com.android.app.ui.App
import com.android.app.ui.ext.getTokyoTypeface
import com.renrovo.android.feed.ui.view.FeedEditText
import timber.log.Timber

class TokyoVocabularyEditText @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = android.R.attr.editTextStyle)
    : FeedEditText(context, attrs, defStyleAttr) {

    /**
     * Font from the XML attribute, or null when there are no attrs or loading it throws.
     */
    private var tokyoTypeface: Typeface? = null

    init {
        attrs?.let {
            val array = context.theme.obtainStyledAttributes(it, R.styleable.TokyoCustomFont, 0, 0)
            try {
                // Reads the first styleable entry, with 0 when it is unset; a failed lookup is
                // swallowed and leaves the field null.
                tokyoTypeface = ResourcesCompat.getFont(context, array.getResourceId(0, 0))
            } catch (ignored: Exception) {
            } finally {
                // Placed in finally so the TypedArray is recycled on both the success and the
                // exception path.
                array.recycle()
            }
        }

        // isInEditMode is true only in design-time previews, where the app instance is not
        // touched.
        if (!isInEditMode) {
            checkFontByLanguage()
        } else {
            typeface = tokyoTypeface
        }
    }

    // picks the font matching the configured language
    @SuppressLint("CheckResult")
    private fun checkFontByLanguage() {
        // An empty string stands for no configured language when configModel or language is null.
        val languageCode = App.instance.configModel?.language?.c() ?: ""

        // The substring end is clamped: a 20-character text logs 14 characters, and an empty text
        // logs nothing instead of failing on a negative index.
        Timber.tag(TAG).v("Checking language for font: bold=${typeface.isBold}, italic=${typeface.isItalic}, languageCode=$languageCode, text=${text.toString().substring(0, Math.max(Math.min(15, length()) - 1, 0))}...")

        // The result of getTokyoTypeface, built from the language code and the XML font, becomes
        // the displayed typeface.
        typeface = languageCode.getTokyoTypeface(context, tokyoTypeface)
    }

    companion object {
        private const val TAG = "TokyoVocEditText"
    }

}
