/*
 * Forwards component link clicks to the activity's navigator, which navigates to the clicked link
 * entity.
 */
package com.android.app.ui.view.activities

import com.android.components.model.ComponentActionListener
import com.android.components.model.ComponentModel
import com.android.components.model.LinkEntity

class LinkClickListener internal constructor(private val activity: MainActivity) : ComponentActionListener {
    override fun onLinkClicked(model: ComponentModel, linkEntity: LinkEntity) {
        // Fetched on each click, not cached.
        val navController = activity.getNavigator()
        navController.navigateToLink(linkEntity)
    }
}
