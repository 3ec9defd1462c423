/*
 * Holds the raw parameter map unchanged; r converts the value with toString, so a number stored
 * under ttt comes back as its text.
 */
package com.renrovo.android.feed.entity

/** An environment's custom parameters; [r] is the environment part of the push topics (`ttt`), when set. */
class e(private val data: Map<String, Any> = mapOf()) {
    fun a(): Map<String, Any> = data

    fun r(): String? = data["ttt"]?.toString()
}
