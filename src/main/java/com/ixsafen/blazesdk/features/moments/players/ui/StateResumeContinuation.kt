/*
 * Carries state for renderPageState. invokeSuspend saves the result and sets the sign bit of label
 * by or-ing it with Int.MIN_VALUE. It then calls renderPageState with 0 and a null state.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import com.ixsafen.blazesdk.players.viewmodels.BasePlayerViewModel

/** @see MomentsPageController.renderPageState */
internal class StateResumeContinuation(val controller: MomentsPageController) {

    var stateRef: BasePlayerViewModel.PageState? = null
    var result: Any? = null
    var label: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return controller.renderPageState(0, null)
    }
}
