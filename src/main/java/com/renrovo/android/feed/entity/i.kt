/*
 * Holds one loaded feed. Its sections and metadata are fixed, and only the trigger API answer can
 * be set later.
 */
package com.renrovo.android.feed.entity

/**
 * A feed: how long it stays fresh ([g], seconds), when it was loaded ([c], ms), its sections ([e]), its metadata
 * with the tracking events ([b]) and the trigger API's last answer ([f]).
 */
class i(
    private val ttl: Long = 0L,
    private val loadedAt: Long = 0L,
    private val sections: List<u> = listOf(),
    private val metadata: a_2 = a_2()
) {
    /**
     * Empty until h is called.
     */
    private var triggerResponse: String = ""

    fun b(): a_2 = metadata

    fun c(): Long = loadedAt

    fun e(): List<u> = sections

    fun f(): String = triggerResponse

    fun g(): Long = ttl

    /**
     * Overwrites any earlier answer.
     */
    fun h(response: String) {
        triggerResponse = response
    }
}
