/*
 * Holds an integration. Only its on flag and its environment in use can change after construction.
 * The environment starts as the first default environment, else the first one, else an empty h_2,
 * the same rule as d_2. k is true only when resetOnboarding's text is "true", ignoring case, so an
 * absent value gives false.
 */
package com.renrovo.android.feed.entity

/**
 * An integration (an SDK the config sets up): its id ([g]), title ([j]), whether it is on ([d]), the message shown
 * before its environment is switched ([i], [l]), its custom parameters ([f]: the screen sets' parameters by screen
 * set), its environments ([e]) and the one in use ([c]).
 */
class l(
    private val id: String = "",
    private val title: String = "",
    private var enabled: Boolean = false,
    private val switchMessage: String = "",
    private val customParams: Map<String, Any> = mapOf(),
    private val environments: List<h_2> = listOf()
) {
    private var current: h_2 = environments.firstOrNull { it.g() } ?: environments.firstOrNull() ?: h_2()

    /** The custom parameters that name a screen set of the sign-in integration. */
    enum class a_2(val value: String) {
        LOGIN("login"),
        REGISTRATION("registration")
    }

    /** Switches the integration on or off. */
    fun a(enabled: Boolean) {
        this.enabled = enabled
    }

    /** Its custom parameters, by name. */
    fun b(): Map<String, Any> = customParams

    /** Uses the environment of [type], when the integration has one. */
    fun b(type: String) {
        environments.firstOrNull { it.u() == type }?.let { current = it }
    }

    fun c(): h_2 = current

    fun d(): Boolean = enabled

    fun e(): List<h_2> = environments

    /**
     * Keeps only the custom parameters whose value is a map and turns each inner value into text
     * with toString. For example, {login: {screenSet: A}, flag: true} gives {login: {screenSet:
     * A}}, and a null inner value becomes "null". The cast takes the inner keys to be strings.
     */
    @Suppress("UNCHECKED_CAST")
    fun f(): Map<String, Map<String, String>> =
        customParams.filterValues { it is Map<*, *> }.mapValues { (_, v) -> (v as Map<String, Any?>).mapValues { it.value.toString() } }

    fun g(): String = id

    fun i(): String = switchMessage

    fun j(): String = title

    /** Whether switching its environment starts the onboarding again (custom parameter `resetOnboarding`). */
    fun k(): Boolean = customParams["resetOnboarding"]?.toString().toBoolean()

    /**
     * True when the message has any non-whitespace character; a blank message counts as none.
     */
    fun l(): Boolean = switchMessage.isNotBlank()
}
