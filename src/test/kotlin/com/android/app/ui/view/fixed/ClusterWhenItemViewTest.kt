/*
 * Checks under Robolectric that a ClusterWhenItemView which first renders an item with a main link
 * and then an item with no links ends with its action icon, action text and underline all GONE.
 * The item helper builds each ItemModel inside a new SectionModel and FeedModel, so the view is
 * the only thing the two renders share.
 */
package com.android.app.ui.view.fixed

import android.view.ContextThemeWrapper
import android.view.View
import com.android.app.R
import com.android.app.entity.AppPreferencesEntity
import com.android.app.ui.App
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.TokyoLinkType
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.renrovo.android.feed.entity.d_2
import com.renrovo.android.feed.entity.i
import com.renrovo.android.feed.entity.n
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.entity.u
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClusterWhenItemViewTest {

    /**
     * Views are built on this context, so theme attributes resolve from the MaterialComponents
     * light theme rather than the application's own theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)

    /**
     * Only the description and the links vary; the title is always "Final" and the other arguments
     * are fresh defaults on every call.
     */
    private fun item(description: String, links: List<r>): ItemModel {
        val section = SectionModel(context, u(), FeedModel.create(context, ConfigModel(context, d_2(), AppPreferencesEntity()), i()))
        return ItemModel(n(links = links, otherProperties = mutableMapOf("title" to "Final", "description" to description)), section)
    }

    @Test
    fun anItemWithoutAMainLink_hidesTheActionRowThatTheItemBeforeShowed() {
        // The text views read the older app's language as they are made.
        App::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, App())
        // The same view renders both items, so anything the first render turned on stays visible
        // unless the second render turns it off.
        val view = ClusterWhenItemView(context)
        // The link's type is MAIN.value, which gives this first item a main link and so a state
        // for the action row that the next render must clear.
        view.renderItem(item("Tickets", listOf(r(template = "webview", href = "https://example.org/tickets", type = TokyoLinkType.MAIN.value))), null)

        // An empty links list leaves this item with no main link at all.
        view.renderItem(item("Venue opens at 9", listOf()), null)

        // Each expected GONE pairs by position with the id in the list below, so one visible view
        // fails the whole comparison.
        assertEquals(
            listOf(View.GONE, View.GONE, View.GONE),
            listOf(R.id.when_action_iv, R.id.when_action_tv, R.id.when_action_underline).map { view.findViewById<View>(it).visibility }
        )
    }
}
