/*
 * Returns the same constant tag on every call and holds no state.
 */
package com.lorsazo.olympicchannelddna.common

/**
 * Names the library writes its log lines under.
 */
object ResourceIds {
    fun getLogTag(): String = "DdnaAnalytics"
}
