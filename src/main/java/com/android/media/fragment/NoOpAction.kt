/*
 * A shared, stateless callback that does nothing when invoked.
 */
package com.android.media.fragment

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
