/*
 * Shows a full-screen fanhub screen whose layout is inflated empty and filled in by updateUi. Each
 * updateUi call looks up the "fanhub" entry with `config.c().k(...)`. If there is no entry, it
 * reveals the container and stops. If `d()` is true, it renders the navigation bar and swaps the
 * navigator's "fanhub" integration fragment into the fanhub frame. Otherwise a not-available
 * message is shown. newInstance packs the link under "ARG_LINK".
 */
package com.android.app.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.android.app.R
import com.android.app.ui.ext.replaceFragment
import com.android.app.ui.ext.visible
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.view.fixed.NavigationBarView
import com.android.app.ui.view.widgets.TokyoVocabularyTextView
import com.fanhubmedia.fanzone_sdk.ui.fullscreen.FanZoneFragment
import timber.log.Timber

class FanhubFullScreenFragment : TokyoFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_fanhub, container, false)
    }

    override fun updateUi(feedModel: FeedModel) {
        super.updateUi(feedModel)

        // On a null lookup, the run block reveals the container and returns early, so neither the
        // navigation bar nor the not-available text is touched on that path.
        val fanHubSection =
            feedModel.configModel.config.c().k("fanhub") ?: run {
                requireNotNull(view).findViewById<LinearLayout>(R.id.container).visible()
                return
            }

        if (fanHubSection.d()) {
            requireNotNull(view).findViewById<NavigationBarView>(R.id.navigation_bar).render(
                feedModel = feedModel,
                layout = TokyoSectionLayout.NAVIGATION_BAR_SMALL,
                fragment = this,
                title = "",
                extraModels = listOf(),
                link = null,
                showBackButton = true,
                showShareButton = true,
            )

            // Logs when either the fanhub section or its integration fragment is missing
            feedModel.fixedSections.find { it.type().isFanhub() }?.let {
                // The swap happens only when a fixed section of fanhub type exists and the
                // navigator returns a fragment for "fanhub".
                navigator.getIntegrationFragment("fanhub")?.let { frag ->
                    activity?.replaceFragment(frag, R.id.fanhub_frame, navigator.getAnimations(linkModel))
                    // The safe cast leaves the field null if the integration fragment is some
                    // other type.
                    fanZoneFragment = frag as? FanZoneFragment
                }
            } ?: Timber.tag(TAG).w("Fanhub fragment loading failed: link=$linkModel")
        }

        // Passes the negation of `d()`, so the message is requested visible only on the path where
        // no fragment was swapped in.
        requireNotNull(view).findViewById<TokyoVocabularyTextView>(R.id.feature_not_available).visible(!fanHubSection.d())
        requireNotNull(view).findViewById<LinearLayout>(R.id.container).visible()
    }

    companion object {
        private const val TAG = "Fanhub"

        fun newInstance(linkModel: LinkModel) =
            FanhubFullScreenFragment().apply {
                arguments = Bundle().apply {
                    putBundle("ARG_LINK", linkModel.toBundle())
                }
            }

        /**
         * Held in the companion object rather than on the instance, so one reference is shared by
         * every FanhubFullScreenFragment.
         */
        private var fanZoneFragment: FanZoneFragment? = null
    }
}
