/*
 * Turns each More-screen list item into its Epoxy binding model and connects that model's click to
 * the matching constructor callback.
 */
package org.belratro.app.more.overview.list

import com.airbnb.epoxy.EpoxyModel
import org.belratro.app.more.MoreClickableBindingModel_
import org.belratro.app.more.MoreUnauthenticatedBindingModel_
import org.belratro.app.utilities.ListController

internal class MoreController(
    private val onSignUpButtonClicked: () -> Unit,
    private val onClickableItemSelectedListener: (Int) -> Unit
) : ListController<MoreListItem>() {

    /**
     * This when has no else branch, so it compiles only because these two cases cover every
     * MoreListItem. A clickable item passes its titleResourceId to the selection callback, and the
     * unauthenticated item's click calls the sign-up callback with no argument.
     */
    override fun MoreListItem.toModel(): EpoxyModel<*> =
        when (this) {
            is MoreListItem.ClickableMoreItem -> MoreClickableBindingModel_()
                .item(this)
                .listener { onClickableItemSelectedListener(titleResourceId) }
            is MoreListItem.UnauthenticatedMoreItem -> MoreUnauthenticatedBindingModel_()
                .item(this)
                .listener { onSignUpButtonClicked() }
        }
}
