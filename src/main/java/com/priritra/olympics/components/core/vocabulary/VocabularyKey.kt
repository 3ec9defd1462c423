/*
 * Supplies the string that Vocabulary looks up, which is also shown as-is when no translation
 * exists.
 */
package com.priritra.olympics.components.core.vocabulary

interface VocabularyKey {

    fun get(): String

}
