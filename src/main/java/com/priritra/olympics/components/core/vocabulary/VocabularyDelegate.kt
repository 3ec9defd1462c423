/*
 * Property delegate that asks the vocabulary again on every read. Later changes to the vocabulary
 * therefore show up without reassigning the property.
 */
package com.priritra.olympics.components.core.vocabulary

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class VocabularyDelegate internal constructor(
        private val key: VocabularyKey,
        private val vocabulary: Vocabulary
) : ReadOnlyProperty<Nothing?, String> {

    override fun getValue(thisRef: Nothing?, property: KProperty<*>): String {
        return vocabulary.translate(key)
    }

}
