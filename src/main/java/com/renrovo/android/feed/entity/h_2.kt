/*
 * Holds one environment. Everything is fixed at construction except the language in use. That
 * language starts as the supported language whose code equals the default code, else the first
 * supported one, else an empty o, and only a changes it. i and k search end points by type and
 * integrations by id, returning an empty string or null when none match.
 */
package com.renrovo.android.feed.entity

/**
 * An environment of the config (or of an integration): its type ([u], [j]), description ([f]), end points ([h], [i]),
 * languages ([m]) and the one in use ([e]), integrations ([l], [k]), the web URLs the app opens itself ([x]), the web
 * views' user agent ([y]), the user's country ([o]), its custom parameters ([q]), the app's tracking events ([b]) and
 * settings.
 */
class h_2(
    private val type: String = "",
    private val typeDescription: String = "",
    private val minAppVersion: String = "",
    private val storeLink: String = "",
    private val isDefault: Boolean = false,
    private val networkCountry: String = "",
    private val endPoints: List<z> = listOf(),
    private val languages: q = q(),
    private val integrations: List<l> = listOf(),
    private val startingGamesEdition: String = "",
    private val userAgent: String = "",
    private val urlSections: List<a0> = listOf(),
    private val completeOnBoardingImageHref: String = "",
    private val customParams: e? = null,
    private val heartbeatPageViewSampleTime: Int = 0,
    private val metadata: com.renrovo.android.feed.entity.a_2 = com.renrovo.android.feed.entity.a_2()
) {
    /** The environment types. */
    enum class a_2(val value: String) {
        PROD("prod"),
        /**
         * j returns OTHER for every type that is not exactly "prod".
         */
        OTHER("")
    }

    private var language: o = languages.d().firstOrNull { it.c() == languages.c() } ?: languages.d().firstOrNull() ?: com.renrovo.android.feed.entity.o()

    /** Uses the language of [code], when the environment has it. */
    fun a(code: String) {
        // An unknown code leaves the language in use unchanged.
        languages.d().firstOrNull { it.c() == code }?.let { language = it }
    }

    fun b(): com.renrovo.android.feed.entity.a_2 = metadata

    fun c(): String = completeOnBoardingImageHref

    fun e(): o = language

    fun f(): String = typeDescription

    fun g(): Boolean = isDefault

    fun h(): List<z> = endPoints

    /** The URL of the end point of [type], or an empty one. */
    fun i(type: String): String = endPoints.firstOrNull { it.b() == type }?.c() ?: ""

    fun j(): a_2 = if (A()) a_2.PROD else a_2.OTHER

    fun k(id: String): l? = integrations.firstOrNull { it.g() == id }

    fun l(): List<l> = integrations

    fun m(): q = languages

    fun o(): String = networkCountry

    fun p(): Int = heartbeatPageViewSampleTime

    fun q(): e? = customParams

    fun u(): String = type

    fun x(): List<a0> = urlSections

    fun y(): String = userAgent

    /**
     * The comparison is case-sensitive: a type of "PROD" gives false, so j gives OTHER.
     */
    fun A(): Boolean = type == a_2.PROD.value

    fun requiredVersion(): String = minAppVersion

    fun startingEdition(): String = startingGamesEdition

    fun storeLink(): String = storeLink
}
