/*
 * Holds the whole library configuration. The environment in use is chosen once, at construction:
 * the first environment marked default, else the first one, else an empty h_2. Lookups such as e
 * and h then go to that environment.
 */
package com.renrovo.android.feed.entity

/**
 * The feed library's configuration: its environments ([f]) and the one in use ([c]), the device ([d]), the
 * vocabulary ([j]) and the maps' style ([i]).
 */
class d_2(
    private val environments: List<h_2> = listOf(),
    private val environment: h_2 = environments.firstOrNull { it.g() } ?: environments.firstOrNull() ?: h_2(),
    private val device: com.renrovo.android.feed.entity.f = com.renrovo.android.feed.entity.f(),
    private val vocabulary: y = y(),
    private val mapStyle: String = "",
    private val ttl: Long = 0L
) {
    // appConfig and c return the same environment.
    fun appConfig(): h_2 = environment

    fun b(): Long = ttl

    fun c(): h_2 = environment

    fun d(): com.renrovo.android.feed.entity.f = device

    /** The URL of the end point of [type] in the environment in use. */
    fun e(type: String): String = environment.i(type)

    fun f(): List<h_2> = environments

    /** The integration [id] of the environment in use. */
    fun h(id: String): l? = environment.k(id)

    fun i(): String = mapStyle

    fun j(): y = vocabulary

    fun isEmpty(): Boolean = environments.isEmpty()

    // True when the environment in use starts with the paralympics edition, compared ignoring
    // case.
    fun isParalympicDefault(): Boolean = environment.startingEdition().equals("paralympics", true)
}
