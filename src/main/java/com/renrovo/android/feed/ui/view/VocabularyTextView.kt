/*
 * Shows a label looked up by key in the vocabulary repository. The key comes from loadTranslation
 * or the labelKey XML attribute read in onCreate. Once a lifecycle is attached, the view
 * subscribes to the view model's labels and requests the stored key. Each label is rendered as
 * legacy HTML. On error, the view falls back to the default label or to the key itself.
 */
package com.renrovo.android.feed.ui.view

import android.content.Context
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import com.renrovo.android.feed.FeedServiceLocator
import com.renrovo.android.feed.StyleableIds
import com.renrovo.android.feed.ui.viewmodels.TranslationViewModel
import handroix.arch.ui.ext.subscribeWithLifecycle
import handroix.arch.ui.view.LifecycleTextView
import timber.log.Timber

open class VocabularyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LifecycleTextView(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "VocabularyTV"
    }

    private var labelKey: String? = null

    /**
     * Created on first use, so each view instance gets its own view model.
     */
    private val viewModel: TranslationViewModel by lazy {
        TranslationViewModel(FeedServiceLocator.getInstance().repositories().vocabularyRepository())
    }

    private var defaultLabel: String = ""

    /**
     * The key is stored as well as loaded, so it is requested again when a lifecycle attaches and
     * can serve as the error fallback text.
     */
    fun loadTranslation(keyRes: Int, defaultLabel: String = "") {
        this.defaultLabel = defaultLabel
        context.getString(keyRes).let {
            viewModel.loadLabel(it)
            labelKey = it
        }
    }

    /**
     * Neither labelKey nor defaultLabel is changed here, so the error fallback uses whatever an
     * earlier call or the XML attribute set.
     */
    fun loadTranslationWithPlaceholders(key: String, vararg placeholders: String) {
        viewModel.loadLabelWithPlaceholders(key, *placeholders)
    }

    override fun onCreate(attrs: AttributeSet?) {
        super.onCreate(attrs)
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, StyleableIds.VocabularyTextView, 0, 0)
            try {
                // A missing attribute leaves any earlier key untouched.
                a.getString(StyleableIds.VocabularyTextView_labelKey)?.also { k -> labelKey = k }
            } finally {
                a.recycle()
            }
        }

        @Suppress("MagicNumber")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            @Suppress("MagicNumber")
            breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
        }
    }

    override fun onLifecycleAttached(lifecycleOwner: LifecycleOwner) {
        super.onLifecycleAttached(lifecycleOwner)

        // Raw newlines would collapse when parsed as HTML, so each one becomes a line break first.
        lifecycleOwner.subscribeWithLifecycle(viewModel.labels(), onNext = { label ->
            Timber.tag("Vocabulary")
            Timber.tag(TAG).v("Label loaded: key=$labelKey, \"$label\"")
            text = HtmlCompat.fromHtml(
                label.replace("\n", "<br />"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }, onError = { throwable ->
            text = if (defaultLabel.isNotBlank()) {
                defaultLabel
            } else {
                // Used only when no non-blank default label was given.
                labelKey
            }
            Timber.tag(TAG).e(throwable)
        })

        // The request is made after subscribing, so its result reaches the handler above.
        labelKey?.also { viewModel.loadLabel(it) }
    }
}
