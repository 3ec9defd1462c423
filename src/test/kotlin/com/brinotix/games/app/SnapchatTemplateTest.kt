/*
 * Two checks on the camera screen reached from the home page's Camera link. The first launches the
 * whole app with onboarding marked complete and taps Camera, then Capture. It reads the saved row
 * and image back from the Gallery content provider registered under MediaStore's authority. The
 * second builds SnapchatShareViewModel directly, with a tracker holding no activity and a config
 * whose session info carries a lens id, and checks the state right after construction. The
 * onboarding step is cleared after each test.
 */
package com.brinotix.games.app

import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore
import com.android.app.datasource.PushSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.OnBoardingStep
import com.android.app.entity.UserEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.AppSettingsRepository
import com.android.app.repository.ConfigRepository
import com.android.app.repository.NotificationSyncRepository
import com.android.app.repository.answering
import com.android.app.unused
import com.android.app.usecase.SaveNotificationUseCase
import com.android.coreui.model.ConfigModel
import com.android.coreui.usecase.GetConfigModelUseCase
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.viewmodel.SnapchatShareViewModel
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The home page's "Camera" link (template `snapchat`) opens the camera kit's layout; a capture is saved to the gallery
 * (a phone's media provider, which Robolectric lacks: [Gallery]) and its message shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SnapchatTemplateTest {

    /**
     * A getter, so each use builds a new LiveDataSourceImpl over the application's preferences.
     */
    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun aCaptureOfTheCameraIsSavedToTheGallery() {
        // Storing the final onboarding step before launch is what lets the launch reach the home
        // page's Camera link.
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val screen = Start.Screen(Start.launch(null), File("target/snapchat-test"))
        // Settles one second at a time, at most 60 times, until done holds. done defaults to the
        // text being on screen, and the failure message adds the latest toast.
        fun await(text: String, done: () -> Boolean = { screen.texts().contains(text) }) {
            var waits = 0
            while (!done() && waits++ < 60) screen.settle(Duration.ofSeconds(1))
            assertTrue("'$text' not shown: ${screen.texts()} (toast: ${ShadowToast.getTextOfLatestToast()})", done())
        }
        await("Camera")
        screen.perform("tap:Camera")
        await("Capture")
        // Registered after the camera screen shows and before Capture, so the save's insert
        // reaches this provider.
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        screen.perform("tap:Capture")
        // Here the wait is on the latest toast text rather than on screen texts.
        await("Photo saved to your gallery") { ShadowToast.getTextOfLatestToast() == "Photo saved to your gallery" }
        // The front camera's plain frame, light grey, with the lens applied as the renderer stand-in's no-op.
        val (values, file) = gallery.rows.single()
        // IS_PENDING at 0 means the row was finalised after the image was written.
        assertEquals(0, values.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        // Samples pixel (10, 10) of the decoded file and compares only its green channel to
        // LTGRAY, allowing a difference of up to 2.
        val pixel = BitmapFactory.decodeFile(file.path).getPixel(10, 10)
        assertTrue("not the frame: ${Integer.toHexString(pixel)}", Math.abs(Color.green(pixel) - Color.green(Color.LTGRAY)) <= 2)
    }

    @Test
    fun theCameraModelBuiltOnTheMainThreadTakesTheConfigsLens() {
        val app = RuntimeEnvironment.getApplication()
        // No current activity is given, because this view model is only constructed and read,
        // never navigated.
        val tracker = CurrentActivityTracker(null)
        // Neither the tracking nor the config suspends, so the model's first coroutine runs to its end inside init.
        val notifications = NotificationSyncRepository(unused(), unused(), unused(), unused(), unused(), unused(), answering<PushSource>("trackEvent" to { }))
        // getSessionInfo answers the default app info with snapchatLensId set to lens-1, which is
        // where the expected value comes from.
        val config = GetConfigModelUseCase(
            answering<ConfigRepository>("getConfigEntityFlow" to { flowOf(ConfigEntity()) }, "getSessionInfo" to { ConfigModel.DEFAULT.appInfo.copy(snapchatLensId = "lens-1") }),
            answering<AccountRepository>("fetchCurrentAccount" to { UserEntity() }), answering<AppSettingsRepository>("getSettings" to { ConfigModel.DEFAULT.appPreferences }),
        )
        val viewModel = SnapchatShareViewModel(app, object : RootNavigator(tracker, ExternalNavigator(tracker), OneTrustSdk(app)) {}, ExternalNavigator(tracker), SaveNotificationUseCase(notifications), config)
        // No looper is idled before this read, so the lens must already be set by the end of init.
        assertEquals("lens-1", viewModel.uiState.value.snapchatLensId)
    }

    /**
     * Runs after each test and clears the onboarding step the first test stored.
     */
    @After
    fun forgetTheStep() = runBlocking { settings.resetOnBoarding() }

    companion object {
        /**
         * Starts the shared server through StartTest.serve once, before the first test of the
         * class.
         */
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
