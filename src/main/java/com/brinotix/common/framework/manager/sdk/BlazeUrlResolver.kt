/*
 * Turns a Blaze playback URL into another URL, where null means keep the original.
 */
package com.brinotix.common.framework.manager.sdk

fun interface BlazeUrlResolver {
    suspend fun resolveUrl(blazeUrl: String): String?
}
