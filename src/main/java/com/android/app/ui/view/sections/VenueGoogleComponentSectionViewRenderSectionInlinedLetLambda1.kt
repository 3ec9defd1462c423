/*
 * Function object that ignores its argument and, when invoked, passes the stored address item and
 * link to the view's link listener.
 */
package com.android.app.ui.view.sections

import com.android.app.ui.model.adapter.ItemModel
import com.renrovo.android.feed.entity.r

internal class VenueGoogleComponentSectionViewRenderSectionInlinedLetLambda1(
    private val link: r,
    private val googleAddressItem: ItemModel,
    private val view: VenueGoogleComponentSectionView
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        view.linkListener.handleLink(googleAddressItem, link)
    }
}
