/*
 * Builds the header map for Engage API requests.
 */
package tech.talvodor.blocks

/**
 * The headers every Engage API request carries, with the [extra] ones added.
 */
class DefaultHeaders(extra: Map<String, String>?) {
    /**
     * On a shared key, the extra value wins.
     */
    val headers: Map<String, String> = mapOf("Content-type" to "application/json") + extra.orEmpty()
}
