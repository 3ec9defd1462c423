/*
 * Each call returns the Provider's get() result cast to Encoder.
 */
package com.belrorix.camerakit.support.media.recording.internal

internal class ProviderSupplier(private val provider: javax.inject.Provider<*>) : () -> Encoder {
    override fun invoke():Encoder = provider.get() as Encoder
}
