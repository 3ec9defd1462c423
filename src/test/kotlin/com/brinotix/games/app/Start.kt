/*
 * Runs the app under Robolectric from a script of steps and provides the machinery that the other
 * tests share: launch starts an activity as Android would, and Screen drives and reads it. run
 * takes its steps, link and folders from system properties, can point the SDKs' URL properties at
 * a local ContentServer, launches, and then calls perform and report for each step. Screen reads
 * the screen by walking every shown window's views and Compose semantics into labelled elements,
 * which texts, tap and type search. launch keeps its controller in the companion's launched field,
 * and a Screen built afterwards adopts it so the first activity can be paused and resumed as
 * others cover it.
 */
package com.brinotix.games.app

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.Choreographer
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.startup.AppInitializer
import com.android.app.entity.OnBoardingStep
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sdk.AlgoliaIntegration
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.urbanairship.messagecenter.MessageCenter
import contentserver.ContentServer
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * The start: runs the app under Robolectric as Android would and walks it through steps given on the command line.
 *
 *     mvn -o test -Dtest=Start -Dsteps='wait:2;tap:Results;back' [-Dlink=olympics://results]
 *         [-Dcontent=stubs/contentserver/sample] [-Dshots=target/start] [-Donboarded=true]
 *
 * The Application comes from the manifest (Robolectric creates it), the activity from the launcher intent, or
 * from a VIEW intent of the deep link given. With -Dcontent, the servers' stand-in (stubs/contentserver) serves
 * that folder and the remote config ("remoteconfig.url"), the short-video SDK ("blaze.url", its blaze/ folder),
 * the consent SDK's data ("onetrust.url", its consent/ folder), the results SDK ("results.url") and the search client
 * ("algolia.url") are pointed at it.
 * So is the push SDK's inbox ("airship.url", its airship/ folder).
 * Steps, separated by ';':
 * tap:TEXT (a text or content description), type:TEXT, back, wait:SECONDS. After the start and after each
 * step the texts on the screen (and a toast shown in the step) are printed and a PNG of the screen is written to the shots folder. An activity of
 * the app's own that the app starts becomes the screen; back from it returns to the one below.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun run() {
        val steps = System.getProperty("steps")
        val link = System.getProperty("link")
        // Without either property the test is skipped rather than failed, so an ordinary test run
        // passes over it.
        assumeTrue("the start runs when -Dsteps or -Dlink is given", steps != null || link != null)
        // -Donboarded=true: the start of a user who finished onboarding on an earlier run (the step the app saves) and
        // answered the consent banner there (kept as rejecting all: nothing is consented).
        if (System.getProperty("onboarded").toBoolean()) runBlocking {
            LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication())).setOnBoardingStep(OnBoardingStep.FavouritesFinal)
            OTPublishersHeadlessSDK(RuntimeEnvironment.getApplication()).saveConsent(OTPublishersHeadlessSDK.BANNER_REJECT_ALL)
        }
        // The phone's media store, where a capture is saved (Robolectric has none).
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // A blank -Dcontent counts as absent. Otherwise the server serves that folder, and the URL
        // properties below are set before the launch.
        val server = System.getProperty("content")?.takeIf { it.isNotBlank() }?.let { ContentServer(File(it)).start() }
        // The consent SDK's data (banner texts, purposes) comes from the same server.
        if (server != null) System.setProperty(OTPublishersHeadlessSDK.URL_PROPERTY, server.url + CONSENT_PATH)
        if (server != null) System.setProperty(REMOTE_CONFIG_URL, server.url)
        if (server != null) System.setProperty(BLAZE_URL, server.url + BLAZE_PATH)
        if (server != null) System.setProperty(RESULTS_URL, server.url)
        if (server != null) System.setProperty(AlgoliaIntegration.URL_PROPERTY, server.url)
        if (server != null) System.setProperty(MessageCenter.URL_PROPERTY, server.url + AIRSHIP_PATH)
        try {
            // The shots folder is target/start when -Dshots is missing or blank.
            val screen = Screen(launch(link), File(System.getProperty("shots")?.takeIf { it.isNotBlank() } ?: "target/start"))
            // Two seconds of looper time and frames let the first screen load before it is
            // reported.
            screen.settle(Duration.ofSeconds(2))
            screen.report("start")
            // Blank entries such as a trailing ';' are dropped, so 'wait:2;tap:Results;back' gives
            // three steps, each reported under its own text.
            steps.orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                screen.perform(step)
                screen.report(step)
            }
        } finally {
            // The server is stopped even when a step throws.
            server?.stop()
        }
    }

    /**
     * One labelled thing on the screen: a Compose node (view null) or a view (node null); a node's
     * text joins its texts with ' | '.
     */
    internal class Element(val text: String, val node: SemanticsNode?, val view: View?)

    /**
     * Holds the stack of activities that the harness manages, the number of the next shot and the
     * count of toasts already reported.
     */
    internal class Screen(activity: Activity, private val shots: File) {
        private var count = 0
        /**
         * The toast count at the last report, so report prints only a toast shown since then.
         */
        private var toasts = 0
        /** The app's activities on the screen, the top one last: the one started, then each one that the app asked for. */
        private val activities = mutableListOf(activity)
        /**
         * The launched controller is adopted only when it belongs to this very activity; without
         * it the first activity is never paused, stopped or resumed.
         */
        private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>().apply {
            launched?.takeIf { it.get() === activity }?.let { put(activity, it) }
        }
        /** The intents of the activities that the harness started for the app. */
        val started = mutableListOf<Intent>()
        /**
         * Always the top of the stack; followActivities never removes the last entry, so the list
         * is never empty.
         */
        val activity: Activity get() = activities.last()

        /**
         * Splits at the first colon, so 'type:a:b' types 'a:b'; a step without a colon gets an
         * empty argument.
         */
        fun perform(step: String) {
            val name = step.substringBefore(':').trim()
            val argument = step.substringAfter(':', "").trim()
            when (name) {
                "tap" -> tap(argument)
                "type" -> type(argument)
                "back" -> back()
                "wait" -> {}
                else -> error("Unknown step '$step' (tap:TEXT, type:TEXT, back, wait:SECONDS)")
            }
            // After a step the screen settles 0.5 s. For wait it settles the seconds given, or 1 s
            // if they don't parse: 'wait:2' gives 2000 ms and 'wait:0.25' gives 250 ms.
            settle(Duration.ofMillis(((if (name == "wait") argument.toDoubleOrNull() ?: 1.0 else 0.5) * 1000).toLong()))
            // A started or closed activity gets one more second to draw.
            if (followActivities()) settle(Duration.ofSeconds(1))
        }

        /**
         * What Android does with the app's activities after a step: an activity of the app's own that it asked for (Robolectric
         * only records the intent) starts over the one below, which stops; one that finished closes, and the one below it comes
         * back. Returns whether the screen changed.
         */
        private fun followActivities(): Boolean {
            val app = RuntimeEnvironment.getApplication()
            var changed = false
            while (true) {
                // The intent is peeked first, so one for another app stays in Robolectric's queue
                // and ends the loop.
                val intent = shadowOf(app).peekNextStartedActivity() ?: break
                val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
                // An intent that resolves to no activity gives null info and also ends the loop.
                if (info?.packageName != app.packageName) break
                // Takes the peeked intent off the queue.
                shadowOf(app).nextStartedActivity
                started += intent
                // The covered activity is paused, stopped and hidden, so roots() no longer counts
                // its window as shown.
                controllers[activity]?.pause()?.stop()
                activity.window.decorView.visibility = View.INVISIBLE
                @Suppress("UNCHECKED_CAST")
                val controller = Robolectric.buildActivity(Class.forName(info.name) as Class<out Activity>, intent).setup()
                activities += controller.get()
                controllers[controller.get()] = controller
                changed = true
            }
            // The loop runs over a filtered copy, so removing from activities inside it is
            // allowed; the last remaining activity stays even while finishing.
            for (finished in activities.filter { it.isFinishing }) {
                if (activities.size == 1) break
                val top = finished === activity
                activities.remove(finished)
                // Only the top activity was resumed, so only it is paused and stopped before being
                // destroyed; one below was already stopped.
                controllers.remove(finished)?.let { if (top) it.pause().stop().destroy() else it.destroy() }
                if (top) {
                    // The uncovered activity is restarted, resumed and shown again.
                    controllers[activity]?.restart()?.resume()
                    activity.window.decorView.visibility = View.VISIBLE
                }
                changed = true
            }
            return changed
        }

        /** Runs the main looper, frames included, for the given time while background work goes on. */
        fun settle(time: Duration) {
            // The end is measured on the uptime clock, which idleFor moves 16 ms per pass, so one
            // second takes about 63 passes. Each pass also sleeps 10 ms of real time so background
            // threads progress, and do-while always runs at least one pass.
            val end = SystemClock.uptimeMillis() + time.toMillis()
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                // Compose lays out a change that keeps the window's size in the frame's draw, which Robolectric never makes.
                roots().flatMap { allViews(it) }.filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
                Thread.sleep(10)
            } while (SystemClock.uptimeMillis() < end)
            // A final idle runs whatever is due at the end time without moving the clock.
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * Labels of the top window only, in tree order; a node's joined label such as 'Email |
         * clear' does not equal either part.
         */
        fun texts(): List<String> = elements().map { it.text }

        fun report(step: String) {
            val elements = elements()
            println("== screen after '$step'")
            elements.forEach { println("  " + it.text) }
            if (activity.isFinishing) println("  (the activity has finished)")
            // A toast shown during the step: Robolectric records it, and no window of the screen draws it.
            if (ShadowToast.shownToastCount() > toasts) println("  (toast) " + ShadowToast.getTextOfLatestToast())
            toasts = ShadowToast.shownToastCount()
            shots.mkdirs()
            // The fourth report writes 03.png.
            val file = File(shots, "%02d.png".format(count++))
            draw(file)
            println("  -> $file")
        }

        private fun roots(): List<View> {
            // Reads WindowManagerGlobal's private list of window roots by reflection, in the order
            // they were added. Hidden roots are dropped, and when nothing is shown the top
            // activity's decor view is used.
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
            @Suppress("UNCHECKED_CAST")
            return (views as List<View>).filter { it.isShown }.ifEmpty { listOf(activity.window.decorView) }
        }

        /**
         * Depth first; a hidden view skips its whole subtree. A Compose host adds its semantics
         * labels and then still visits its child views.
         */
        private fun elements(root: View = roots().last()): List<Element> {
            val found = mutableListOf<Element>()
            fun visit(view: View) {
                if (!view.isShown) return
                // A Compose window's texts are in its semantics; the views it hosts (AndroidView) are its children.
                if (view is ViewRootForTest) visitNode(view.semanticsOwner.rootSemanticsNode, found)
                // A TextView's non-blank text comes first, then a WebView's URL, then a non-blank
                // content description.
                val label = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() } ?: (view as? WebView)?.url
                    ?: view.contentDescription?.toString()?.takeIf { it.isNotBlank() }
                if (label != null) found += Element(label, null, view)
                if (view is ViewGroup) (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
            }
            visit(root)
            return found
        }

        private fun visitNode(node: SemanticsNode, found: MutableList<Element>) {
            val config = node.config
            // An empty field shows its label or placeholder (merged into its node's texts).
            val texts = config.getOrNull(SemanticsProperties.EditableText)?.takeIf { it.isNotEmpty() }?.let { listOf(it.text) }
                ?: config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()
            // Texts ['Email'] with the description 'clear' give 'Email | clear'; blank parts are
            // left out.
            val label = (texts + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
                .filter { it.isNotBlank() }.joinToString(" | ")
            if (label.isNotEmpty()) found += Element(label, node, null)
            node.children.forEach { visitNode(it, found) }
        }

        private fun find(text: String): Element {
            val elements = elements()
            // An exact, case-insensitive match with one ' | ' part wins over a substring match, so
            // 'Sign in' picks a node labelled exactly that over 'Sign in options' further up.
            return elements.firstOrNull { e -> e.text.split(" | ").any { it.equals(text, ignoreCase = true) } }
                ?: elements.firstOrNull { it.text.contains(text, ignoreCase = true) }
                ?: error("No '$text' on the screen")
        }

        private fun tap(text: String) {
            val element = find(text)
            var node = element.node
            // First choice: the nearest OnClick on the node itself or on one of its ancestors.
            while (node != null) {
                val click = node.config.getOrNull(SemanticsActions.OnClick)
                if (click != null) {
                    click.action?.invoke()
                    return
                }
                node = node.parent
            }
            // A control that takes its tap from touch alone (a role and no click in its semantics: a read-only picker
            // field) gets a touch at its centre, as a finger's.
            element.node?.takeIf { it.config.getOrNull(SemanticsProperties.Role) != null }?.let {
                // The centre is in window pixels; the down and up events share one down time, 50
                // ms apart, and go to the top window's root.
                val centre = it.boundsInWindow.center
                val down = SystemClock.uptimeMillis()
                listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                    roots().last().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, action, centre.x, centre.y, 0))
                }
                return
            }
            // A bottom tab's click sits on the icon beside its title: the nearest clickable node around the text takes the tap.
            fun clickable(node: SemanticsNode): SemanticsNode? =
                node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: node.children.firstNotNullOfOrNull { clickable(it) }
            // Searching each ancestor's subtree finds a click on a sibling, such as an icon beside
            // a title.
            element.node?.let { generateSequence(it) { n -> n.parent }.firstNotNullOfOrNull { n -> clickable(n) } }?.let {
                it.config[SemanticsActions.OnClick].action?.invoke()
                return
            }
            // For elements found as views: the nearest clickable view up the parent chain.
            var view = element.view
            while (view != null) {
                if (view.isClickable) {
                    view.performClick()
                    return
                }
                view = view.parent as? View
            }
            error("'$text' is on the screen but nothing there takes a tap")
        }

        private fun type(text: String) {
            // Only the top window is searched. The walk stops at a Compose host, so its SetText
            // nodes are collected but views inside it are not visited here.
            val root = roots().last()
            val editable = mutableListOf<SemanticsNode>()
            fun visit(view: View) {
                if (view is ViewRootForTest) {
                    fun walk(node: SemanticsNode) {
                        if (node.config.getOrNull(SemanticsActions.SetText) != null) editable += node
                        node.children.forEach { walk(it) }
                    }
                    walk(view.semanticsOwner.rootSemanticsNode)
                } else if (view is ViewGroup) {
                    (0 until view.childCount).forEach { visit(view.getChildAt(it)) }
                }
            }
            visit(root)
            // The focused field takes the text, and without one the first field found.
            val node = editable.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: editable.firstOrNull()
            if (node != null) {
                node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
                return
            }
            // Without a Compose field, the focused EditText is used, or else the first EditText in
            // the whole tree.
            val field = (root.findFocus() as? EditText) ?: allViews(root).filterIsInstance<EditText>().firstOrNull()
                ?: error("No text field on the screen")
            field.setText(text)
        }

        /**
         * The view and all of its descendants in pre-order, hidden ones included.
         */
        private fun allViews(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } }.orEmpty())

        private fun back() {
            val root = roots().last()
            // A key down followed by a key up, the pair Android delivers for a press.
            root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }

        /** The screen as Android draws it: each shown window's root view, the activity's first, dialogs on top. */
        private fun draw(file: File) {
            val roots = roots()
            val screen = activity.window.decorView
            // The bitmap has the size of the top activity's decor view, kept at least 1×1 so
            // createBitmap never gets zero.
            val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            roots.forEach { root ->
                val params = root.layoutParams as? WindowManager.LayoutParams
                // A window that dims what is behind it darkens everything drawn so far; a
                // dimAmount of 0.6 gives alpha 153.
                if (root !== screen && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                    canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                }
                // A dialog's window sits where its gravity puts it on the screen.
                val at = Rect(0, 0, root.width, root.height)
                if (root !== screen && params != null) {
                    // A centred 300×200 dialog on the 1233×2673 screen these qualifiers give is
                    // drawn at (466, 1236).
                    Gravity.apply(params.gravity, root.width, root.height, Rect(0, 0, bitmap.width, bitmap.height), params.x, params.y, at)
                }
                canvas.save()
                canvas.translate(at.left.toFloat(), at.top.toFloat())
                root.draw(canvas)
                canvas.restore()
            }
            // PNG is lossless, so the quality of 100 has no effect.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            bitmap.recycle()
        }
    }

    internal companion object {
        /**
         * The paths are appended to the server's URL; the *_URL constants are system property
         * names.
         */
        const val CONSENT_PATH = "/consent"
        const val REMOTE_CONFIG_URL = "remoteconfig.url"
        const val BLAZE_URL = "blaze.url"
        const val BLAZE_PATH = "/blaze/"
        const val RESULTS_URL = "results.url"
        const val AIRSHIP_PATH = "/airship"

        /** The app started as Android starts it: from the launcher, or from a VIEW intent of [link]. */
        fun launch(link: String?): Activity {
            val app = RuntimeEnvironment.getApplication()
            // Android creates the manifest's content providers (App Startup's) as the process starts; Robolectric does
            // not. App Startup keeps what it ran for the process, so an earlier start in this JVM is forgotten first.
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            // Each provider in the manifest is created and attached under its authority; a class
            // missing from the classpath throws here.
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
            // A blank link counts as none.
            val intent = if (link.isNullOrBlank()) {
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            } else {
                // BROWSABLE, as a link followed from a browser carries.
                Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
            }
            val info = app.packageManager.resolveActivity(intent, 0)
                ?: error("No activity of the manifest answers $intent")
            // The resolved class is set on the intent, so the activity receives exactly the intent
            // that buildActivity uses.
            intent.setClassName(app, info.activityInfo.name)
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(info.activityInfo.name) as Class<out Activity>
            println("== ${app.javaClass.name} / ${activityClass.name} <- $intent")
            // A phone has a device id; Robolectric's settings start without one.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5afe0d1ce1d0a001")
            // Frames come only as the clock moves (settle), so an endless animation cannot hold the start.
            ShadowChoreographer.setPaused(true)
            deliverDroppedFrames()
            // setup brings the activity to resumed and visible; its controller is kept in launched
            // for the Screen that follows.
            return Robolectric.buildActivity(activityClass, intent).setup().also { launched = it }.get()
        }

        /** The controller of the activity that [launch] started last, for the [Screen] that shows it. */
        private var launched: ActivityController<out Activity>? = null

        /**
         * Compose's UI dispatchers live as long as the JVM's main thread: a Compose run before this one in the same
         * JVM can leave them waiting on a frame or message that Robolectric's reset of the looper dropped, and then
         * nothing recomposes. The dropped callback is delivered here.
         */
        fun deliverDroppedFrames() = setOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread).forEach { context ->
            val dispatcher = context[ContinuationInterceptor] as AndroidUiDispatcher
            // Reads the private dispatchCallback by reflection and runs its doFrame once with the
            // current time, for both the main and the current-thread dispatcher.
            val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
            (callback.get(dispatcher) as Choreographer.FrameCallback).doFrame(System.nanoTime())
        }
    }
}
