/*
 * Drives the reg-wall screen end to end under Robolectric. The wall's element comes either from a
 * `ContentServer` serving JSON files in a temporary folder or from a `MockWebServer`, and the test
 * points the app at it through the `talvodor.engage.url` system property. `openRegWall` builds a
 * real `RegWallViewModel` inside a `NavHost` and navigates to the reg-wall route the way the root
 * navigator does. It then polls until the wall's text appears. The helpers read what is on screen
 * through both classic `View` text and Compose semantics, and they click or type by invoking
 * semantics actions. Each test asserts on rendered text, enabled state, or the bodies the Engage
 * API receives.
 */
package com.brinotix.common.ui.view.regwall

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.android.app.entity.ConfigEntity
import com.android.app.entity.IntegrationEntity
import com.android.app.entity.IntegrationEnvEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.repository.ConfigRemoteRepository
import com.android.app.repository.TrackerRepositoryImpl
import com.android.app.repository.answering
import com.android.app.unused
import com.android.componentscore.semanticsNodes
import com.android.coreui.model.LinkModel
import com.android.coreui.usecase.DeepLinkUseCase2
import com.android.coreui.usecase.FeedSectionUseCase
import com.android.coreui.usecase.LinkFeedUseCase
import com.android.coreui.usecase.configModelUseCase
import com.brinotix.common.framework.manager.analytics.AnalyticsManager
import com.brinotix.common.framework.manager.analytics.tracker.DdnaTracker
import com.brinotix.common.framework.manager.analytics.tracker.FirebaseTracker
import com.brinotix.common.framework.manager.sdk.OneTrustSdk
import com.brinotix.common.ui.navigation.CurrentActivityTracker
import com.brinotix.common.ui.navigation.DeepLinkRegistry
import com.brinotix.common.ui.navigation.ExternalNavigator
import com.brinotix.common.ui.navigation.RootNavigator
import com.brinotix.common.ui.navigation.Routes
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import contentserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import sun.misc.Unsafe
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Native graphics mode makes Robolectric really lay out and draw, so Compose semantics nodes and
 * images exist to be found.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegWallTemplateTest {

    /**
     * A fresh folder for each test, deleted by JUnit afterwards, holds the files the
     * `ContentServer` serves.
     */
    @get:Rule val folder = TemporaryFolder()
    /**
     * Null until `engageServer` starts a server. Tests that use `MockWebServer` leave it null, and
     * those tests shut their own server down.
     */
    private var server: ContentServer? = null

    /**
     * Runs after every test, so a later test never sees this test's server or its URL property.
     */
    @After fun stop() {
        server?.stop()
        System.clearProperty("talvodor.engage.url")
    }

    /** The Engage API on this machine, holding one reg-wall element under [slug]. */
    private fun engageServer(slug: String, unknownSlug: String? = null, blocks: String = SIGN_IN_BLOCKS) {
        // Creates `engage/element` under the folder root, the tree the `ContentServer` is started
        // on.
        val elements = folder.newFolder("engage", "element")
        // The API's answer for a slug it knows no element under.
        unknownSlug?.let { elements.resolve("$it.json").writeText("""{"element": null}""") }
        // The slug's file holds the full element JSON, with the given blocks as its content.
        elements.resolve("$slug.json").writeText(element(slug, blocks))
        // The server must be running before its URL can be published in the property.
        server = ContentServer(folder.root).start()
        // The app reads the Engage base URL from this property, so it has to be set before the
        // wall is opened.
        System.setProperty("talvodor.engage.url", server!!.url)
    }

    /**
     * `blocks` is pasted between the content array's brackets unchanged, so callers pass
     * comma-separated block objects without brackets. The element id is always `e1`, which the
     * event test checks for.
     */
    private fun element(slug: String, blocks: String) =
        """{"element": {"_id": "e1", "app": "games", "enabled": true, "name": "Reg wall", "slug": "$slug",
                "created_at": "", "updated_at": "", "content": [$blocks]},
               "config": {"locale": "en"}}"""

    private companion object {
        /**
         * A text block followed by a link button labelled "Sign in". That label is the text
         * `openRegWall` waits for.
         */
        const val SIGN_IN_BLOCKS = """{"type": "text", "id": "t1", "content": "<p>Sign in to keep watching</p>"},
                  {"type": "button", "id": "b1", "content": "Sign in", "action": "link", "url": "olympics://login"}"""
    }

    /** Opens the reg wall as the app does (the root navigator's route) for a signed-out user. */
    private fun openRegWall(routeSlug: String, configSlug: String): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val application = activity.application
        // The default Firebase app may only be created once per process, so it is initialised only
        // when no app exists yet.
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(
                application,
                FirebaseOptions.Builder().setProjectId("games").setApplicationId("1:1:android:1").setApiKey("key").build(),
            )
        }
        // This integration's custom params carry the configured default slug, the one the wall
        // falls back to when the route's slug has no element.
        val talvodor = IntegrationEntity(
            id = IntegrationEntity.Service.TalvodorService.id, title = "", enabled = true,
            currentEnvironment = IntegrationEnvEntity(customParams = mapOf("talvodorExtras" to mapOf("androidDefaultSlug" to configSlug))),
        )
        // The integration list is wrapped into the config model that both `RegWallViewModel` and
        // `DeepLinkUseCase2` receive.
        val config = configModelUseCase(ConfigEntity(remoteData = RemoteConfigEntity(integrations = listOf(talvodor))))
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val tracker = CurrentActivityTracker(activity)
        val navigator = object : RootNavigator(tracker, ExternalNavigator(tracker), OneTrustSdk(application)) {}
        // Composition starts on the main looper; the `idleMainLooper` after this block is what
        // lets the `NavHost` compose and the controller register.
        activity.setContent {
            val navController = rememberNavController()
            // The navigator gets this controller, so `navigateToRegWall` below moves this
            // `NavHost`.
            navigator.RegisterNavController(navController)
            // The start destination draws nothing. It only gives the host a back stack to push the
            // reg-wall route onto.
            NavHost(navController, startDestination = Routes.Auth.CheckEmail()) {
                composable<Routes.Auth.CheckEmail> {}
                // The type map registers the `LinkModel` argument type, without which a `RegWall`
                // route holding a `LinkModel` could not be decoded.
                composable<Routes.RegWall>(typeMap = mapOf(DeepLinkRegistry.linkModelType())) {
                    // As hiltViewModel() does: in the entry's store, the route's arguments in its handle.
                    RegWallTemplate(
                        viewModel {
                            // `createSavedStateHandle` inside `viewModel {}` hands the view model
                            // the route's slug and link as saved-state arguments.
                            RegWallViewModel(
                                application, navigator,
                                AnalyticsManager(unused(), DdnaTracker(application), TrackerRepositoryImpl(), FirebaseTracker(application)),
                                unsafe.allocateInstance(LinkFeedUseCase::class.java) as LinkFeedUseCase, config,
                                DeepLinkUseCase2(config, unused(), unused()),
                                FeedSectionUseCase(answering<ConfigRemoteRepository>("fetchLinkEntity" to { null })),
                                createSavedStateHandle(),
                            )
                        },
                    )
                }
            }
        }
        // Lets the first composition finish so the controller is registered before anything
        // navigates.
        ShadowLooper.idleMainLooper()
        // The route carries `routeSlug`, while the config carries `configSlug`. The two differ
        // only in the fallback test.
        navigator.navigateToRegWall(LinkModel(template = "videoplayer", href = "https://olympics.test/video"), routeSlug)
        // The element comes from the local server on OkHttp's threads.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            // Stops waiting once the button label is on screen; up to 100 rounds of 50 ms allow
            // about five seconds for the fetch.
            if ("Sign in" in texts(activity)) return activity
            Thread.sleep(50)
        }
        // Returns even when the wall never appeared, so the test's own assertion is what reports
        // the missing text.
        return activity
    }

    /** The reg wall of one form field and a submit button. */
    private fun openForm(field: String): ComponentActivity {
        // The form's blocks come first and a submit button labelled "Sign in" comes last. That
        // keeps `openRegWall`'s wait working and makes the button the last clickable node.
        engageServer(
            "regwall-video",
            blocks = """$field,
                  {"type": "button", "id": "b1", "content": "Sign in", "action": "submit", "url": ""}""",
        )
        return openRegWall(routeSlug = "regwall-video", configSlug = "regwall-default")
    }

    /**
     * Picks the last node that has a click action. In these walls that is the closing button,
     * because the form fields come before it.
     */
    private fun submitButton(activity: ComponentActivity) = semanticsNodes(activity.window.decorView)
        .last { SemanticsActions.OnClick in it.config }

    private fun click(node: SemanticsNode) {
        // Invokes the click handler directly instead of sending a touch, so no hit-testing or
        // layout position is involved.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Advances the main looper's clock by 100 ms and runs the tasks that fall due, so state
        // changes made after the click are drawn before assertions.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /**
     * Gathers text from both `TextView`s and Compose semantics, so a text counts wherever it is
     * drawn.
     */
    private fun texts(activity: ComponentActivity): List<String> {
        val views = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView) views += view.text.toString()
            // Recurses depth-first through every `ViewGroup` child, starting at the window's decor
            // view.
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        // A node can hold several `AnnotatedString` texts; `flatMap` turns them all into plain
        // strings.
        val composed = semanticsNodes(activity.window.decorView)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        return views + composed
    }

    @Test
    fun aSignedOutUserSeesTheTalvodorWallOfTheRoutesSlug() {
        // The server holds only `regwall-video`, the slug the route asks for, so the wall shown
        // cannot have come from the fallback.
        engageServer("regwall-video")

        val activity = openRegWall(routeSlug = "regwall-video", configSlug = "regwall-default")

        assertTrue(texts(activity).containsAll(listOf("Sign in to keep watching", "Sign in")))
    }

    @Test
    fun aRowOfATitleAndAnImage_isDrawnBesideTheButton() {
        // A row of two columns, one holding an `h2` title and one holding an image, comes before
        // the link button.
        engageServer(
            "regwall-video",
            blocks = """{"type": "row", "id": "r1", "settings": {"justifyContent": "center", "gap": "8"}, "cols": [
                  {"type": "col", "id": "c1", "size": "8", "content": [{"type": "title", "id": "h1", "headingLevel": "h2", "content": "Welcome to the Games"}]},
                  {"type": "col", "id": "c2", "content": [{"type": "image", "id": "i1", "name": "logo", "url": "{{base}}/logo.png",
                    "settings": {"alt": "Games logo"}}]}]},
                  {"type": "button", "id": "b1", "content": "Sign in", "action": "link", "url": "olympics://login"}""",
        )
        // Copies an image from the project's stubs into the served root as `logo.png`, the file
        // name in the image block's URL.
        File("stubs/contentserver/sample/images/placeholder.png").copyTo(folder.root.resolve("logo.png"))

        val activity = openRegWall(routeSlug = "regwall-video", configSlug = "regwall-default")

        assertTrue(texts(activity).containsAll(listOf("Welcome to the Games", "Sign in")))
        // The image block's `alt` setting is expected to surface as a content description.
        val described = semanticsNodes(activity.window.decorView)
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue(described.contains("Games logo"))
    }

    @Test
    fun aSignUpFormWithAnInvalidEmail_isNotSentAndItsSubmitButtonIsDisabled() {
        // The e-mail field is required and pre-filled with a value that has no `@`.
        val activity = openForm(
            """{"type": "email-field", "id": "f1", "fieldKey": "email", "fieldType": "email", "fieldRequired": true,
                    "fieldValue": "not-an-email"}""",
        )

        click(submitButton(activity))

        // After the refused submit, the button's node carries the `Disabled` property.
        assertTrue(SemanticsProperties.Disabled in submitButton(activity).config)
    }

    @Test
    fun aRequiredCheckboxLeftUnticked_refusesTheSubmit_andTickingItOnScreenEnablesTheButton() {
        val activity = openForm(
            """{"type": "checkbox-field", "id": "f1", "fieldKey": "terms", "fieldType": "checkbox", "fieldRequired": true,
                    "fieldLabel": "I accept the terms"}""",
        )
        // The checkbox is the only node with a toggleable state, so `first` finds it. The lookup
        // is redone each time, because recomposition replaces nodes.
        fun checkbox() = semanticsNodes(activity.window.decorView).first { SemanticsProperties.ToggleableState in it.config }
        click(submitButton(activity))
        assertTrue(SemanticsProperties.Disabled in submitButton(activity).config)
        // A refused submit also shows the required-field message on screen.
        assertTrue("This field is required." in texts(activity))

        // Ticking goes through the same click-action path as the button.
        click(checkbox())

        assertEquals(ToggleableState.On, checkbox().config[SemanticsProperties.ToggleableState])
        // Once the required field is satisfied, the button loses its `Disabled` property.
        assertFalse(SemanticsProperties.Disabled in submitButton(activity).config)
    }

    @Test
    fun anInvalidTypedEmail_showsTheEmailError_andTheCorrectedForm_sendsTheTypedValues() {
        // The submit handler runs on the mock server's threads, so bodies pass to the test through
        // a blocking queue.
        val sent = LinkedBlockingQueue<String>()
        val api = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // Requests whose path ends in `/engage/form/submit` are recorded and answered with
                // an empty object; every other request gets the wall with an e-mail field, a
                // password field and a submit button.
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                    if (request.path!!.endsWith("/engage/form/submit")) "{}".also { sent += request.body.readUtf8() }
                    else element("regwall-video", """{"type": "email-field", "id": "f1", "fieldKey": "email", "fieldType": "email", "fieldRequired": true},
                        {"type": "password-field", "id": "f2", "fieldKey": "password", "fieldType": "password", "fieldRequired": true},
                        {"type": "button", "id": "b1", "content": "Sign in", "action": "submit", "url": ""}"""),
                )
            }
        }
        // `MockWebServer` URLs end with `/`; it is trimmed before the URL becomes the base the app
        // appends its paths to.
        System.setProperty("talvodor.engage.url", api.url("").toString().trimEnd('/'))
        val activity = openRegWall(routeSlug = "regwall-video", configSlug = "regwall-default")
        // Types by invoking the `SetText` action of the n-th text-editable node: index 0 is the
        // e-mail field and index 1 the password field, in block order.
        fun type(field: Int, text: String) {
            semanticsNodes(activity.window.decorView).filter { SemanticsActions.SetText in it.config }[field]
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            ShadowLooper.idleMainLooper()
        }
        // The first address has no part after a dot in its domain, and the wall is expected to
        // refuse it with the e-mail error.
        type(0, "fan@olympics")
        type(1, "s3cret")
        click(submitButton(activity))
        assertTrue("The email address provided is not valid." in texts(activity))

        // Only the e-mail is retyped; the password typed before must still be in the sent body.
        type(0, "fan@olympics.test")
        click(submitButton(activity))

        // Waits up to five seconds for a submit to reach the server; `!!` fails the test if none
        // arrives.
        val body = sent.poll(5, TimeUnit.SECONDS)!!
        // Each value is sent under its field key with a `field:` prefix.
        assertTrue(body, """"field:email":"fan@olympics.test"""" in body && """"field:password":"s3cret"""" in body)
        api.shutdown()
    }

    @Test
    fun theShownWall_sendsItsImpressionAndSeenEvents_andATapItsClick_toTheEngageApi() {
        // Event bodies arrive on the mock server's threads and are queued for the test to read.
        val events = LinkedBlockingQueue<String>()
        val api = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                    if (request.path!!.endsWith("/engage/event")) "{}".also { events += request.body.readUtf8() }
                    else element("regwall-video", SIGN_IN_BLOCKS),
                )
            }
        }
        System.setProperty("talvodor.engage.url", api.url("").toString().trimEnd('/'))
        val activity = openRegWall(routeSlug = "regwall-video", configSlug = "regwall-default")
        // The events leave from the main looper's coroutines.
        fun next() = (1..100).firstNotNullOfOrNull { ShadowLooper.idleMainLooper(); events.poll(50, TimeUnit.MILLISECONDS) }

        // Two events are expected from showing the wall, in either order: one of type `impression`
        // and one of type `view`, both naming element `e1`.
        val shown = listOfNotNull(next(), next())
        assertTrue(shown.toString(), listOf("impression", "view").all { type ->
            shown.any { """"type":"$type"""" in it && """"element":"e1"""" in it }
        })

        // The link button is the only clickable node, so it is the one tapped here.
        click(submitButton(activity))

        val clicked = next()!!
        // The click event names the element and carries the button's link, whose scheme is
        // checked.
        assertTrue(clicked, """"type":"click"""" in clicked && """"element":"e1"""" in clicked && "olympics:" in clicked)
        api.shutdown()
    }

    @Test
    fun aSentForm_givesWayToTheBlocksShownAfterTheSubmit() {
        // A pre-filled text field, plus a text block whose `displayBeforeSubmit` setting is false,
        // so that block stays hidden until the form is sent.
        val activity = openForm(
            """{"type": "text-field", "id": "f1", "fieldKey": "name", "fieldType": "text", "fieldValue": "Ann"},
                  {"type": "text", "id": "t2", "content": "<p>Thanks for signing up</p>", "settings": {"displayBeforeSubmit": false}}""",
        )
        assertFalse("Thanks for signing up" in texts(activity))

        // The field is not required and already holds a value, so this submit goes through.
        click(submitButton(activity))

        assertTrue("Thanks for signing up" in texts(activity))
        // After the submit the button is gone as well, leaving only the post-submit blocks.
        assertFalse("Sign in" in texts(activity))
    }

    @Test
    fun aSlugTheServerDoesNotKnow_fallsBackToTheConfiguredSlug() {
        // The server answers the route's slug with a null element, and holds the wall only under
        // the configured slug.
        engageServer("regwall-default", unknownSlug = "regwall-old")

        val activity = openRegWall(routeSlug = "regwall-old", configSlug = "regwall-default")

        assertTrue(texts(activity).contains("Sign in"))
    }
}
