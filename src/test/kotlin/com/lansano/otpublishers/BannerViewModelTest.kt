/*
 * Tests BannerViewModel against banner JSON stored in the app's shared preferences. loadBannerData
 * reads that JSON, publishes the parsed model through getBannerDataLiveData and returns whether
 * data was found. The getters then derive texts, visibilities, a joined description and a layout
 * ratio from the loaded data. Without stored data, the load returns false and nothing is
 * published.
 */
package com.lansano.otpublishers

import android.content.Context
import android.view.View
import com.lansano.otpublishers.headless.UI.viewmodel.BannerViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BannerViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds the view model through its own factory, passing the test application.
     */
    private fun viewModel() = BannerViewModel.BannerViewModelFactory(app).create(BannerViewModel::class.java)

    @Test
    fun keptBannerDataBecomesTheBannerShown() {
        val banner = JSONObject(
            mapOf(
                "AlertAllowCookiesText" to "Accept all", "ShowBannerAcceptButton" to true,
                "BannerLinkText" to "Privacy policy", "BannerLink" to "https://privacy.test",
                "IsIabEnabled" to true, "IabType" to "IAB2", "BannerDPDTitle" to "Data use",
                "BannerDPDDescription" to "[\"Ads\",\"Analytics\"]",
            )
        )
        // commit() writes synchronously, so the JSON is stored before the view model is created
        // and loads it.
        app.getSharedPreferences("OTT_DEFAULT_USER", Context.MODE_PRIVATE).edit()
            .putString("OTT_BANNER_DATA", banner.toString()).commit()
        val viewModel = viewModel()

        // Returns true once the stored banner was found and published.
        assertTrue(viewModel.loadBannerData(2))

        val data = viewModel.getBannerDataLiveData().value!!
        val ui = data.otBannerUIProperty
        assertEquals("Accept all", viewModel.getPcAcceptText())
        assertTrue(data.shouldShowAllowCookiesButton())
        assertEquals("Privacy policy", ui.privacyLinkProperty.linkTextProperty.content)
        assertEquals("https://privacy.test", ui.privacyLinkProperty.url)
        // The stored JSON has neither a vendor link text nor a banner text, and both views are
        // expected to be GONE.
        assertEquals(View.GONE, ui.vendorProperty.linkTextProperty.visibility)
        assertEquals(View.GONE, ui.bannerTextProperty.visibility)
        assertTrue(data.shouldShowDpdSection())
        // The description is stored as a JSON array string. Its items come back joined with commas
        // and no spaces.
        assertEquals("Ads,Analytics", viewModel.getFormattedDescription())
        // The delta is 0.0, so the ratio must be exactly 0.33 for this data.
        assertEquals(0.33, viewModel.getLayoutRatio(), 0.0)
    }

    @Test
    fun withoutBannerDataNothingIsPublished() {
        val viewModel = viewModel()

        // A fresh Robolectric app has no stored banner. The load returns false, the live data
        // stays null and the description falls back to an empty string.
        assertFalse(viewModel.loadBannerData(2))
        assertNull(viewModel.getBannerDataLiveData().value)
        assertEquals("", viewModel.getFormattedDescription())
    }
}
