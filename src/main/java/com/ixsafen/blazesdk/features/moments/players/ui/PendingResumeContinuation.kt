/*
 * Holds suspended-call state for resumePendingPage. invokeSuspend stores the result, sets the sign
 * bit of label, and calls resumePendingPage with index 0.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

/** @see MomentsPageController.resumePendingPage */
internal class PendingResumeContinuation(val controller: MomentsPageController) {

    var pendingController: MomentsPageController? = null
    var pageIndex: Int = 0
    var result: Any? = null
    var label: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return controller.resumePendingPage(0)
    }
}
