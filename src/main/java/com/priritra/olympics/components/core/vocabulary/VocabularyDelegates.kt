/*
 * Builds a delegate bound to the vocabulary ServiceLocator holds when this is called.
 */
package com.priritra.olympics.components.core.vocabulary

import com.priritra.olympics.components.injection.ServiceLocator

fun vocabularyOf(key: VocabularyKey) =
	VocabularyDelegate(key, ServiceLocator.vocabulary)
