/*
 * A second no-op () -> Unit object that takes no action when invoked.
 */
package com.npaw.core.sessions

internal object NqsSessionExecuteClosure2: () -> Unit {
    override fun invoke() {}
}
