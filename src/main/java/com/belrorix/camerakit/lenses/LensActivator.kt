/*
 * Two callback-and-Closeable contracts: Source pushes LensActivator objects to a Consumer, and
 * each activator reports its outcome to a Boolean Consumer.
 */
package com.belrorix.camerakit.lenses

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * Activates one lens; the callback is told whether it succeeded. Closing the returned handle stops the
 * activation.
 */
interface LensActivator {

    /**
     * Each call returns its own handle for that one activation.
     */
    fun activate(callback: Consumer<Boolean>): Closeable

    /**
     * Hands over an activator for each lens that is ready to be activated, until the returned handle is closed.
     */
    interface Source {

        fun subscribeToLensReady(onLensReadyToBeActivated: Consumer<LensActivator>): Closeable
    }
}
