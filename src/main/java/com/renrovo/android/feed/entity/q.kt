/*
 * Holds an environment's languages; h_2 uses c to pick its starting language among those in d.
 */
package com.renrovo.android.feed.entity

/** The languages of an environment: the supported ones ([d]), the cultures ([b]) and the default code ([c]). */
class q(
    private val supported: List<o> = listOf(),
    private val cultures: Map<String, String> = mapOf(),
    private val default: String = ""
) {
    fun b(): Map<String, String> = cultures

    fun c(): String = default

    fun d(): List<o> = supported
}
