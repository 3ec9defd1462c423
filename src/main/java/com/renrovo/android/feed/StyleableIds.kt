/*
 * Exposes the VocabularyTextView styleable array and its labelKey index as static fields, since
 * JvmField sits in an object.
 */
package com.renrovo.android.feed

import com.android.app.R

/** The styleable attributes of the feed library's views. */
object StyleableIds {
    @JvmField
    val VocabularyTextView: IntArray = R.styleable.VocabularyTextView

    @JvmField
    val VocabularyTextView_labelKey: Int = R.styleable.VocabularyTextView_labelKey
}
