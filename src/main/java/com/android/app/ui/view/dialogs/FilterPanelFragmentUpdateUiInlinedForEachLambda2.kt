/*
 * Callback that ignores its argument and passes the captured section model with a FILTER_CLEAR_ALL
 * link to the fragment's handleLink.
 */
package com.android.app.ui.view.dialogs

import com.android.app.ui.ext.createMain
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.adapter.SectionModel
import com.renrovo.android.feed.entity.r

internal class FilterPanelFragmentUpdateUiInlinedForEachLambda2(val model: SectionModel, val fragment: FilterPanelFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // No exit animation or dismissal happens here.
        fragment.handleLink(model, r.j.createMain(TokyoLinkTemplate.FILTER_CLEAR_ALL))
    }
}
