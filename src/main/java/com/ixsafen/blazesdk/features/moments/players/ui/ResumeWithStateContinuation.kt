/*
 * Stores a result and sets the sign bit of label. Then it calls resumeWithState with the fixed
 * arguments 0 and false.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

/** @see MomentsPageController.resumeWithState */
internal class ResumeWithStateContinuation(val controller: MomentsPageController) {

    var isBuffering: Boolean = false
    var result: Any? = null
    var label: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return controller.resumeWithState(0, false)
    }
}
