/*
 * A fun interface, so a lambda can implement this callback.
 */
package com.npaw.analytics.app

fun interface WillSendRequestListener {
    fun willSendRequest(serviceName:String, params: Map<String, String>)
}
