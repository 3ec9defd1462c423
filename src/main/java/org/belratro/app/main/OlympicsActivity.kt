/*
 * Hosts the navigation graph and the player: onCreate inflates the layout and starts two jobs in
 * lifecycleScope, the collection of the view model's UI events and a repeating loop, both
 * cancelled when the activity is destroyed. Navigator calls and deep links turn into NavController
 * navigations with argument bundles, player events into view model calls or a snackbar, and
 * prompts into dialogs or snackbars. Everything that touches binding or navController needs
 * onCreate to have run first.
 */
package org.belratro.app.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.belratro.app.base.navigation.Navigator
import org.belratro.app.consent.ConsentManager
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Podcast
import org.belratro.app.data.model.content.Video
import org.belratro.app.main.databinding.ActivityOlympicsBinding
import org.belratro.app.main.deeplink.DeeplinkNavigatorArgs
import org.belratro.app.shared.R as SharedR
import org.belratro.app.shared.SharedStrings
import org.belratro.app.base.navigation.metadata.PodcastDetailsMetadata
import org.json.JSONObject

/**
 * The screen that hosts the app's fragments (the navigation host) and its player: it shows their messages, prompts
 * and error screen, goes to the player's destinations and opens deep links.
 */
@AndroidEntryPoint
class OlympicsActivity : AppCompatActivity(), Navigator {

    /**
     * Created lazily on first access and kept across configuration changes.
     */
    val viewModel: MainViewModel by viewModels()

    lateinit var binding: ActivityOlympicsBinding
        private set

    /**
     * Looked up on every access rather than cached, so it follows a recreated host fragment;
     * throws if the container is missing or holds another fragment type.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(IdRes.navHostFragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.ACTIVITY_OLYMPICS)
        // Each emitted event is handed to ObservePlayerStateCoroutine, and collection stops when
        // lifecycleScope is cancelled.
        viewModel.uiEventFlow.onEach(ObservePlayerStateCoroutine(this)).launchIn(lifecycleScope)
        lifecycleScope.launch {
            val keepUiHidden = KeepUiHiddenCoroutine(this@OlympicsActivity)
            // isActive is checked before each call, so the loop ends once the activity's scope is
            // cancelled; the argument is the launched coroutine's own scope.
            while (isActive) keepUiHidden(this)
        }
    }

    /** The deep link path of a link's payload; null when the payload names none. */
    fun resolveDeeplinkRoute(route: JSONObject): String? = route.optString(DEEPLINK_PATH).ifBlank { null }

    fun openDeeplink(deeplink: String) {
        navController.navigate(IdRes.destinationDeeplinkNavigator, DeeplinkNavigatorArgs(deeplink).toBundle())
    }

    /** Hides the system bars while the player fills the screen, and shows them again after. */
    fun updateSystemUi(fullscreen: Boolean) {
        val controller = WindowCompat.getInsetsController(window, binding.root)
        if (fullscreen) {
            // Set before hiding, so a swipe brings the bars back only briefly.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    fun trackConsent(consentState: ConsentManager.ConsentState) {
        viewModel.trackConsent(consentState.essential, consentState.analytics, consentState.purposes)
    }

    fun handlePlayerEvent(playerEvent: MainViewModel.PlayerEvent) {
        // An error only shows the default error snackbar, whose action is a SetViewModelFlagAction
        // built on this activity.
        when (playerEvent) {
            MainViewModel.PlayerEvent.ShowEvent -> viewModel.expandIfCollapsed()
            MainViewModel.PlayerEvent.DismissEvent -> {
                viewModel.stopPlayback()
                viewModel.clearPlaybackQueue()
            }
            MainViewModel.PlayerEvent.ErrorEvent ->
                showSnackbar(getString(SharedStrings.defaultErrorText), SharedStrings.defaultActionText, SetViewModelFlagAction(this))
        }
    }

    /**
     * onRetry runs only when the single button is tapped; closing the dialog another way runs
     * nothing.
     */
    override fun showError(title: Int, message: Int, onRetry: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(SharedStrings.defaultActionText) { _, _ -> onRetry() }
            .show()
    }

    /**
     * onConfirm runs only on OK; the cancel button's null listener just closes the dialog.
     */
    override fun showDialog(title: Int, message: Int, onConfirm: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Needs binding, so not before onCreate; action runs only when the user taps the button
     * labelled by text.
     */
    override fun showSnackbar(message: String, text: Int, action: () -> Unit) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).setAction(text) { action() }.show()
    }

    override fun showMessage(message: String, title: Int) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun navigate(destination: Int) {
        navController.navigate(destination)
    }

    override fun navigateBack() {
        // The flag telling whether anything was popped is ignored.
        navController.popBackStack()
    }

    override fun navigateToVideoDetails(video: Video) {
        // The destination must read the id under the same key, "id".
        navController.navigate(SharedR.id.destination_video_details, bundleOf("id" to video.id))
    }

    override fun navigateToPodcastDetails(podcast: Podcast) {
        // bundleOf throws IllegalArgumentException unless the metadata is a type a Bundle can
        // hold, such as Parcelable or Serializable.
        navController.navigate(
            SharedR.id.destination_podcast_details,
            bundleOf("metadata" to PodcastDetailsMetadata(podcast.id, podcast.title)),
        )
    }

    override fun navigateToLiveStreamDetails(liveStream: LiveStream) {
        navController.navigate(SharedR.id.destination_live_stream_details, bundleOf("id" to liveStream.id))
    }

    /**
     * The backslash in DEEPLINK_PATH escapes the dollar sign, so the key starts with a literal $
     * rather than a string template.
     */
    private companion object {
        /** The key of a link payload's deep link path. */
        const val DEEPLINK_PATH = "\$deeplink_path"
    }
}
