/*
 * Hooks called before and after a service request is sent, with its parameters.
 */
package com.npaw.core.sessions

interface OnSendRequestListener {
    fun willSendRequest(serviceName: String, params: Map<String, String>)
    fun didSendRequest(serviceName: String, params: Map<String, String>, wasSendSuccessfully: Boolean)
}
