/*
 * Common logging contract with one method per level, each taking a tag and a message. All but
 * verbose also accept an optional Throwable that defaults to null.
 */
package com.priritra.olympics.components.core.util.log

interface Logger2 {

    fun verbose(tag: String, msg: String)

    fun wtf(tag: String, msg: String?, tr: Throwable? = null)

    fun debug(tag: String, msg: String, tr: Throwable? = null)

    fun error(tag: String, msg: String?, tr: Throwable? = null)

    fun info(tag: String, msg: String?, tr: Throwable? = null)

    fun warn(tag: String, msg: String?, tr: Throwable? = null)

}
