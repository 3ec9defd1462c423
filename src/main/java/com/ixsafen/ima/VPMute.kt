/*
 * Holds a single key string and no value of its own.
 */
package com.ixsafen.ima

data class VPMute(
    val key: String,
)
