/*
 * No-op function object for places that need a () -> Unit callback.
 */
package com.npaw.core.sessions

internal object NqsSessionExecuteClosure: () -> Unit {
    override fun invoke() {}
}
