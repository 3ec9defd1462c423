/*
 * JSON shape for stream injector settings, mapped to the domain Injector.
 */
package com.orange.audioforall.sdk.data.sessions

import com.orange.audioforall.sdk.domain.sessions.Injector
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InjectorDto(
    val accountId: String,
    val streamName: String,
    val subscribeUrl: String?,
    val token: String?,
) {
    /**
     * A null subscribeUrl falls back to a fixed subscribe URL; token stays nullable.
     */
    fun toInjector() = Injector(
        accountId = accountId,
        streamName = streamName,
        subscribeUrl = subscribeUrl ?: "https://director.lorratec.com/api/director/subscribe",
        token = token
    )
}
