/*
 * No-op () -> Unit object, fit for a success callback slot.
 */
package com.npaw.core.sessions

internal object NqsSessionExecuteOnSuccessCallbackClosure: () -> Unit {
    override fun invoke() {}
}
