/*
 * On invoke, releases whatever the provider supplies at that moment; a null provider is skipped,
 * and null is returned.
 */
package com.belrorix.camerakit.support.media.recording.internal

class ReferenceReleaser
constructor(
    @JvmField val reference: javax.inject.Provider<*>?
) : () -> Any? {

    override fun invoke(): Any? {
        reference?.run { Releasables.release(get()) }
        return null
    }
}
