/*
 * Synchronous and can be implemented by a lambda; unlike GetLanguageUseCase, it answers the
 * content's language.
 */
package org.belratro.app.domain.more

/**
 * The app language that the content is shown in (a language code the content supports, e.g. "en").
 */
fun interface GetSupportedLanguage {
    operator fun invoke(): String
}
