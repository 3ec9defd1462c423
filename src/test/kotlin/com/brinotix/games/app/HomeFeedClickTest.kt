package com.brinotix.games.app

import com.android.app.entity.OnBoardingStep
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A tap on a story of the Home feed follows its link: the carousel hands the item's link to the feed's link handling. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFeedClickTest {

    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun tappingTheFirstStoryOpensThePageItLinksTo() {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val screen = Start.Screen(Start.launch(null), File("target/home-feed-click-test"))
        val story = "Opening ceremony lights up the river"
        var waits = 0
        do screen.settle(Duration.ofSeconds(1)) while (story !in screen.texts() && waits++ < 60)
        screen.perform("tap:$story")
        // The story's link names its detail page (pages/story-1.json), loaded off the main thread.
        val detail = "Boats carry the teams along the river"
        waits = 0
        while (detail !in screen.texts() && waits++ < 30) screen.settle(Duration.ofSeconds(1))
        assertTrue("the story's page is not on the screen: ${screen.texts()}", detail in screen.texts())
    }

    @After
    fun forgetTheStep() = runBlocking { settings.resetOnBoarding() }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
