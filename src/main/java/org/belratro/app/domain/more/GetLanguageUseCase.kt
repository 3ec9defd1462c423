/*
 * A synchronous fun interface; GetSupportedLanguage answers the content's language instead of the
 * device's.
 */
package org.belratro.app.domain.more

/**
 * The device's language code.
 */
fun interface GetLanguageUseCase {
    operator fun invoke(): String
}
