/*
 * Handles a loaded feed: a non-null entity f() result is launched as a trigger through a
 * TokyoActivity, refreshing the view model on completion, then the UI updates and deep links are
 * handled.
 */
package com.android.app.ui.view.fragments

import com.android.app.ui.model.FeedModel
import com.android.app.ui.view.activities.TokyoActivity

internal class TokyoFragmentOnActivityCreatedInlinedWithLambda4(val fragment: TokyoFragment) : (FeedModel) -> Unit {
    override fun invoke(feedModel: FeedModel) {
        feedModel.entity.f()?.let { trigger ->
            fragment.activity?.let {
                (it as? TokyoActivity)?.launchTrigger(trigger) { fragment.viewModel.refresh(true) }
            }
        }

        fragment.updateUi(feedModel)
        fragment.handleDeeplink()
    }
}
