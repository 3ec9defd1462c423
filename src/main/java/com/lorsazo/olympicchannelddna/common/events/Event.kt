package com.lorsazo.olympicchannelddna.common.events

import java.util.Properties

/**
 * One analytics call (track, screen or identify) as stored and as sent in a batch of Records.
 */
data class Event(
    val type: String,
    val event: String? = null,
    val name: String? = null,
    val userId: String? = null,
    val integration: String? = null,
    val messageId: String = "",
    val originalTimestamp: String = "",
    val properties: Properties? = null,
    val traits: Map<String, Any>? = null,
    val timestamp: String? = null,
    val anonymousId: String = "",
    val context: Map<String, Any>? = null,
    val writeKey: String? = null
)
