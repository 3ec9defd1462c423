/*
 * Renders one action collection item from a hard-coded link item. It passes the first singleton
 * lambda, which draws the title text, as the composable for the more-button reporting parameter.
 */
package com.android.componentscore.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.android.app.entity.ConfigurableImageUrl
import com.android.coreui.modelnew.OlyItemLayout
import com.android.coreui.modelnew.items.LinkItem

internal object ActionCollectionLambda2 {
    @Composable
    fun content() {
        // A new LinkItem with the action collection layout type is built on each recomposition, so
        // the renderer always receives the same fixed title and zero header title lines.
        ActionCollectionItemRenderer(
            modifier = Modifier,
            item = LinkItem(
                url = ConfigurableImageUrl("", ""),
                type = OlyItemLayout.ActionCollectionItemValue,
                shortLabel = null,
                title = "Action Collection Item",
                id = "",
                description = null,
                link = ""
            ),
            headerTitleLines = 0,
            moreButtonEventsForReporting = ActionCollectionItemSingletons.lambda1
        )
    }
}
