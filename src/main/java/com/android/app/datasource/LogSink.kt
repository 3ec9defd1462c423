/*
 * Five-level logging contract, from verbose through error, each level taking a single message
 * string.
 */
package com.android.app.datasource

interface LogSink {
    fun verbose(message: String)
    fun debug(message: String)
    fun info(message: String)
    fun warning(message: String)
    fun error(message: String)
}
