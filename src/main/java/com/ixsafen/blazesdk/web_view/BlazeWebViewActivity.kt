/*
 * Shows a full-screen BlazeWebView with black bars, loading the URL passed in the launching
 * Intent's extras under BLAZE_WEBVIEW_ARGS_KEY. onCreate builds the view, then setupLayout applies
 * colors, insets and edge-to-edge, reads the args and loads the URL. The activity also collects
 * BlazeSDK.dismissPlayerEventFlow with an ActivityFinishCollector for as long as its lifecycle
 * lasts. Lifecycle callbacks wrap their work in runCatching and pass failures to
 * BlazeSDK.globalThrowableCatcher instead of letting them propagate.
 */
package com.ixsafen.blazesdk.web_view

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ixsafen.blazesdk.extentions.ActivityWindowHelper
import com.ixsafen.blazesdk.extentions.installInsetsListener
import com.ixsafen.blazesdk.extentions.shouldForceLandscape
import com.ixsafen.blazesdk.extentions.wrapContextWithLayoutDirection
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.launch

internal class BlazeWebViewActivity : AppCompatActivity() {
    private var args: BlazeWebActivityArgs? = null
    private lateinit var innerWebview: BlazeWebView

    override fun attachBaseContext(base: Context) {
        // The wrapped context becomes the base from which this activity's resources and views are
        // created.
        super.attachBaseContext(base.wrapContextWithLayoutDirection(BlazeSDK.forceLayoutDirection))
    }

    private fun readArgsFromIntent() {
        runCatching {
            intent.extras?.let { extras ->
                (if (Build.VERSION.SDK_INT > 33) {
                    extras.getParcelable(BLAZE_WEBVIEW_ARGS_KEY, BlazeWebActivityArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable<Parcelable>(BLAZE_WEBVIEW_ARGS_KEY) as? BlazeWebActivityArgs
                })?.let {
                    // If the extra is missing, args stays null and setupLayout loads nothing.
                    args = it
                }
            }
        }.onFailure {
            BlazeSDK.globalThrowableCatcher(it, null)
        }
    }

    companion object {
        internal const val BLAZE_WEBVIEW_ARGS_KEY = "BlazeWebViewArgs"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        runCatching {
            super.onCreate(savedInstanceState)
            // Rotation follows the user only when shouldForceLandscape allows it; otherwise the
            // screen is locked to portrait.
            requestedOrientation =
                if (shouldForceLandscape(this)) ActivityInfo.SCREEN_ORIENTATION_USER else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            // If onCreate fails before this assignment, later uses of innerWebview throw, which
            // the runCatching blocks in onDestroy and onKeyDown absorb.
            innerWebview = BlazeWebView(this)

            val frameLayout = FrameLayout(this)
            frameLayout.addView(innerWebview)
            this.setContentView(frameLayout)

            this.setupLayout(frameLayout)

            // The collection is cancelled with lifecycleScope when the activity is destroyed.
            lifecycleScope.launch {
                BlazeSDK.dismissPlayerEventFlow.collect(
                    ActivityFinishCollector(this@BlazeWebViewActivity),
                )
            }
        }.onFailure {
            BlazeSDK.globalThrowableCatcher(it, null)
        }
    }

    override fun onDestroy() {
        runCatching {
            // Failures are ignored here so that super.onDestroy still runs.
            innerWebview.destroy()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return runCatching {
            // Back first walks the web view's history; return true leaves onKeyDown directly and
            // consumes the event.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && innerWebview.canGoBack()) {
                innerWebview.goBack()
                return true
            }
            super.onKeyDown(keyCode, event)
        }.onFailure {
            BlazeSDK.globalThrowableCatcher(it, null)
        }.getOrDefault(false)
    }

    override fun onResume() {
        runCatching {
            super.onResume()
        }.onFailure {
            BlazeSDK.globalThrowableCatcher(it, null)
        }
    }

    private fun setupLayout(frameLayout: FrameLayout) {
        try {
            // The inner try keeps a failure in setting bar colors from skipping the rest of the
            // layout setup.
            try {
                // Black status and navigation bars
                window?.apply {
                    navigationBarColor = Color.BLACK
                    statusBarColor = Color.BLACK
                }
            } catch (ex: Throwable) {
                BlazeSDK.globalThrowableCatcher(ex, null)
            }
            frameLayout.setBackgroundColor(Color.BLACK)
            frameLayout.installInsetsListener()
            ActivityWindowHelper.setEdgeToEdge(this, true)
            // Args are read here, after innerWebview exists, because the URL is loaded into it
            // right away.
            this.readArgsFromIntent()

            val url = args?.url
            // A null or empty URL leaves the web view blank.
            if (!url.isNullOrEmpty()) {
                innerWebview.loadUrl(url)
            }
        } catch (ex: Throwable) {
            BlazeSDK.globalThrowableCatcher(ex, null)
        }
    }
}
