package com.renrovo.android.feed.repository

import io.reactivex.Observable

/** The vocabulary's texts, from the configuration. */
class VocabularyRepository(private val repository: FeedRepository) {

    /** The text of [key]; an error when the vocabulary has none. */
    fun label(key: String): Observable<String> = repository.vocabularyLabel(key)
}
