package com.orange.audioforall.sdk.domain.sessions

/**
 * Where a stream is subscribed: the account and stream name at the subscribe url, with an
 * optional token.
 */
data class Injector(
    val accountId: String,
    val streamName: String,
    val subscribeUrl: String,
    val token: String?
)
