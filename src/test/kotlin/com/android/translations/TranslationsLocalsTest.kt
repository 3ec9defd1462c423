/*
 * Checks that composing initDefaultTranslatedMaps fills the global translationMap from string
 * resources. Composition work runs on the main looper, so the looper is idled before the map is
 * read. A DefaultTranslation built over the filled map must then return the resource text for the
 * key.
 */
package com.android.translations

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TranslationsLocalsTest {

    @Test
    fun initDefaultTranslatedMaps_fillsTheConnectionLostTextsFromResources() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        // initDefaultTranslatedMaps runs inside composition and writes into the shared
        // translationMap.
        activity.setContent { initDefaultTranslatedMaps() }
        // The maps are filled in composition: their apply runs on the main looper before the test ends.
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.connection_lost_title), translationMap["connection_lost_title"])
        // Under Robolectric's default locale, the resource resolves to the English text.
        assertEquals("Connection lost", DefaultTranslation(translationMap).get("connection_lost_title"))
    }
}
