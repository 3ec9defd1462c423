/*
 * A single shared callback that does nothing when invoked.
 */
package com.android.media.fragment

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
