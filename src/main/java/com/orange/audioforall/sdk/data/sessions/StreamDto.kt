/*
 * Holds one parsed stream and maps it to a domain Stream, adding the session id that the DTO
 * itself lacks.
 */
package com.orange.audioforall.sdk.data.sessions

import com.orange.audioforall.sdk.domain.sessions.Stream
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StreamDto(
    val injector: InjectorDto,
    val title: String,
    val language: Language,
    val type: StreamType
) {
    /**
     * The injector, language and type each go through their own converters.
     */
    fun toStream(sessionId: String) = Stream(
        sessionId = sessionId,
        injector = injector.toInjector(),
        title = title,
        language = language.toStreamLanguage(),
        type = type.toStreamType()
    )
}
