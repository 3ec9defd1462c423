/*
 * Pairs one query parameter key with one string value.
 */
package com.ixsafen.ima

data class StaticValueParam(
    val key: String,
    val value: String
)
