/*
 * A Serializable holder of one tracking event whose parameter map can be changed in place through
 * d or f.
 */
package com.renrovo.android.feed.entity

import java.io.Serializable

/**
 * A tracking event: its type ([b]), name ([c]), tracker ([e]) and parameters ([d]).
 */
class b_2(
    private val type: String = "",
    private val name: String = "",
    private val tracker: String = "",
    private val parameters: MutableMap<String, Any> = mutableMapOf()
) : Serializable {

    /**
     * Returns the same object, not a copy.
     */
    fun a(): b_2 = this

    fun b(): String = type

    fun c(): String = name

    fun d(): MutableMap<String, Any> = parameters

    fun e(): String = tracker

    /**
     * Adds the parameter, or overwrites the value already held under that key.
     */
    fun f(key: String, value: Any) {
        parameters[key] = value
    }
}
