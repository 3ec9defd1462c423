package com.belrorix.camerakit.support.media.picker.source.internal

internal object Stubs {

    /**
     * Always throws a [NullPointerException].
     */
    fun fail() {
        // Reading the constant forces its initialization before the throw.
        StubConstants.DEFAULT
        throw (null as Throwable?)!!
    }

    /**
     * Has no effect besides reading [StubConstants.DEFAULT].
     */
    fun noOp() {
        StubConstants.DEFAULT
    }
}
