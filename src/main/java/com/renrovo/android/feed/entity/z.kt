/*
 * Holds an end point; the verb defaults to GET.
 */
package com.renrovo.android.feed.entity

/** An end point of an environment: its type ([b]), URL ([c]) and HTTP verb ([d]). */
class z(private val type: String = "", private val url: String = "", private val verb: String = "GET") {
    fun b(): String = type

    fun c(): String = url

    fun d(): String = verb
}
