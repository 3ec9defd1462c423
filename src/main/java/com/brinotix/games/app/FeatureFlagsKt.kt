/*
 * Top-level flags whose getters both return true on every read.
 */
package com.brinotix.games.app

private fun isEnabledInternal(): Boolean {
    val isEnabledInternal = true
    return isEnabledInternal
}

val isFeatureEnabled: Boolean
    get() = isEnabledInternal()

val isAlwaysEnabledForest: Boolean
    get() = true
