/*
 * Turns label requests into label texts. Each request goes into a relay, and labels() switches to
 * the repository's stream for the newest request, replacing the numbered placeholders in order.
 */
package com.renrovo.android.feed.ui.viewmodels

import com.jakewharton.rxrelay2.PublishRelay
import com.renrovo.android.feed.repository.VocabularyRepository
import io.reactivex.Observable

/**
 * The texts of a vocabulary view: each key asked for ([loadLabel]) gives its text on [labels], with the
 * placeholders `{0}`, `{1}`, … filled in when asked with [loadLabelWithPlaceholders].
 */
class TranslationViewModel(private val vocabularyRepository: VocabularyRepository) {

    /**
     * A PublishRelay delivers only requests made after a subscriber attaches, and it never ends
     * with an error.
     */
    private val requests = PublishRelay.create<Pair<String, Array<out String>>>()

    fun loadLabel(key: String) {
        requests.accept(key to emptyArray())
    }

    fun loadLabelWithPlaceholders(key: String, vararg placeholders: String) {
        requests.accept(key to placeholders)
    }

    /**
     * switchMap drops the label stream of an older request once a newer one arrives. For example,
     * the label "Hi {0}, {1}" with the values "Ann" and "Bo" gives "Hi Ann, Bo".
     */
    fun labels(): Observable<String> = requests.switchMap { (key, placeholders) ->
        vocabularyRepository.label(key).map { label ->
            placeholders.foldIndexed(label) { index, text, value -> text.replace("{$index}", value) }
        }
    }
}
