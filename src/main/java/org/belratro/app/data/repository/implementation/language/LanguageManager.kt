/*
 * Returns the code as a non-null String from a single getter.
 */
package org.belratro.app.data.repository.implementation.language

/**
 * The content language in use (an ISO code such as "en").
 */
interface LanguageManager {
    fun getLanguageCode(): String
}
