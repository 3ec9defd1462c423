/*
 * No-op () -> Unit object, fit for a failure callback slot.
 */
package com.npaw.core.sessions

internal object NqsSessionExecuteOnFailCallbackClosure: () -> Unit {
    override fun invoke() {}
}
