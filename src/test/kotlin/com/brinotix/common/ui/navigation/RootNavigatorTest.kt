/*
 * Drives RootNavigator, instantiated as an anonymous subclass over a Robolectric Activity, through
 * navigateToLink and isLinkAllowed. Leaving the app is checked by reading the next Activity the
 * shadow reports as started. A tab link whose tab is missing should fall through to its fallback
 * template and href.
 */
package com.brinotix.common.ui.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.android.app.entity.TemplateLink
import com.android.app.entity.TemplateType
import com.android.coreui.model.LinkModel
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RootNavigatorTest {

    @Test
    fun browserLinkLeavesTheAppAndLoginLinkIsOnlyForSignedOutUsers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The tracker is shared with the ExternalNavigator, so intents from either start from the
        // same activity.
        val tracker = CurrentActivityTracker(activity)
        val navigator = object : RootNavigator(
            tracker,
            ExternalNavigator(tracker),
            OneTrustSdk(RuntimeEnvironment.getApplication()),
        ) {}

        navigator.navigateToLink(LinkModel(template = TemplateType.BROWSER.value, href = "https://olympics.example/news"))

        // The browser template produces an ACTION_VIEW intent whose data is the link's href.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://olympics.example/news"), started.data)
        // The login link's href is empty; only userLogged changes the answer, true when signed out
        // and false when signed in.
        val login = TemplateLink(template = TemplateType.START_LOGIN.value, href = "")
        assertTrue(navigator.isLinkAllowed(login, userLogged = false))
        assertFalse(navigator.isLinkAllowed(login, userLogged = true))
    }

    @Test
    fun tabLinkMissingFromTheTabsOpensItsFallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tracker = CurrentActivityTracker(activity)
        val navigator = object : RootNavigator(
            tracker,
            ExternalNavigator(tracker),
            OneTrustSdk(RuntimeEnvironment.getApplication()),
        ) {}

        // The tab target is absent, so fallbackTemplate and fallbackHref take over and open the
        // browser as in the first test.
        navigator.navigateToLink(
            LinkModel(
                template = TemplateType.TAB.value,
                href = "medals",
                fallbackTemplate = TemplateType.BROWSER.value,
                fallbackHref = "https://olympics.example/medals",
            )
        )

        // The ?. turns "no activity started" into a failed equality rather than a
        // NullPointerException.
        assertEquals(Uri.parse("https://olympics.example/medals"), shadowOf(activity).nextStartedActivity?.data)
    }
}
