package com.orange.audioforall.sdk.domain.sessions

/**
 * One stream of a session: where it is subscribed, its title, language and kind.
 */
data class Stream(
    val sessionId: String,
    val injector: Injector,
    val title: String,
    val language: StreamLanguage,
    val type: StreamType
)
