/*
 * A text field whose hint comes from the vocabulary entry named by its labelKey attribute. The
 * text is loaded only after attachLifecycle.
 */
package com.renrovo.android.feed.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import com.renrovo.android.feed.FeedServiceLocator
import com.renrovo.android.feed.StyleableIds
import com.renrovo.android.feed.ui.viewmodels.TranslationViewModel
import handroix.arch.ui.ext.subscribeWithLifecycle
import timber.log.Timber

/**
 * The feed's text field: its hint is the translation of its `labelKey` attribute, loaded once a lifecycle is
 * attached ([attachLifecycle]).
 */
open class FeedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var labelKey: String? = null

    /**
     * Built lazily, so views without a key never reach the service locator.
     */
    private val viewModel: TranslationViewModel by lazy {
        TranslationViewModel(FeedServiceLocator.getInstance().repositories().vocabularyRepository())
    }

    init {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, StyleableIds.VocabularyTextView, 0, 0)
            try {
                labelKey = a.getString(StyleableIds.VocabularyTextView_labelKey)
            } finally {
                // Recycled in finally, so the attributes are released even when reading fails.
                a.recycle()
            }
        }
    }

    fun attachLifecycle(lifecycleOwner: LifecycleOwner) {
        // Without a key, nothing is subscribed or loaded.
        val key = labelKey ?: return
        // Subscribes before asking for the label; an error is only logged and leaves the hint as
        // it was.
        lifecycleOwner.subscribeWithLifecycle(viewModel.labels(), onNext = { label -> hint = label }, onError = { throwable ->
            Timber.tag("FeedEditText").e(throwable)
        })
        viewModel.loadLabel(key)
    }
}
