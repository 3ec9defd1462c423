/*
 * Text view that loads an optional custom font from the TokyoCustomFont styleable, then replaces
 * its typeface with one chosen for the app's configured language, passing that custom font to
 * getTokyoTypeface as the fallback. In layout preview the language lookup is skipped and the
 * custom font is applied directly.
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
import com.renrovo.android.feed.ui.view.VocabularyTextView
import timber.log.Timber

class TokyoVocabularyTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) :
        VocabularyTextView(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "TokyoVocTextView"
    }

    /**
     * Null until init reads the attribute, and stays null if no attrs are given or loading fails.
     */
    private var tokyoTypeface: Typeface? = null

    init {
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(it, R.styleable.TokyoCustomFont, 0, 0)
            try {
                // Reads the first attribute of the styleable as a font resource; the finally block
                // recycles the TypedArray whether or not this throws.
                tokyoTypeface = ResourcesCompat.getFont(context, a.getResourceId(0, 0))
            } catch (ignored: Exception) { // a missing or invalid font resource leaves the default typeface
            } finally {
                a.recycle()
            }
        }
        if (!isInEditMode)
            checkFontByLanguage()
        else
            typeface = tokyoTypeface
    }

    @SuppressLint("CheckResult")
    private fun checkFontByLanguage() {
        // Falls back to an empty code when the config or its language is null.
        val languageCode = App.instance.configModel?.language?.c() ?: ""
        val bold = typeface.isBold
        val italic = typeface.isItalic

        // Logs at most 14 characters of text: length 40 gives min(15, 40) - 1 = 14, and empty text
        // gives max(-1, 0) = 0, so subSequence never gets a negative end.
        Timber.tag(TAG).v("Checking language for font: bold=$bold, italic=$italic, languageCode=$languageCode, text=${text.subSequence(0, Math.max(Math.min(15, length()) - 1, 0))}...")

        typeface = languageCode.getTokyoTypeface(context, tokyoTypeface)
    }
}
