/*
 * Shows a forecast panel whose content comes from the FeedModel handed to updateUi. newInstance
 * stores a link bundle built from the feed URL in the arguments and sets the target fragment.
 * onCreate builds the FeedAdapter and onViewCreated attaches it to the RecyclerView. Each updateUi
 * call restyles the header, the scale labels and the buttons, takes the title from navigation-bar
 * fixed sections, and binds the first non-fixed section's main link to got_it_btn. It then hands
 * listModels to the adapter, and firstUpdate keeps the enter animation to a single run.
 */
package com.android.app.ui.view.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.app.R
import com.android.app.ui.ext.animateEnter
import com.android.app.ui.ext.animateExit
import com.android.app.ui.ext.createMain
import com.android.app.ui.ext.loadDialogHeaderBackground
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.view.fragments.TokyoFragment
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.adapter.FeedAdapter
import com.renrovo.android.feed.ui.models.a_2


import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_panel_forecast.view.*
import handroix.ext.b

class ForecastPanelFragment @Inject constructor() : TokyoFragment() {

    companion object {
        const val TAG = "ForecastPanel"

        /**
         * The feed URL reaches the fragment only through the arguments, as a LinkModel bundle
         * under "ARG_LINK". The target fragment is set with request code 0.
         */
        fun newInstance(targetFragment: Fragment, feedUrl: String): ForecastPanelFragment =
                ForecastPanelFragment().apply {
                    setTargetFragment(targetFragment, 0)

                    val linkModel = LinkModel.fromUrl(feedUrl)
                    arguments = Bundle().apply {
                        putBundle("ARG_LINK", linkModel.toBundle())
                    }
                }
    }

    /**
     * Cleared on the first updateUi, so later calls refresh the content without replaying the
     * enter animation.
     */
    private var firstUpdate = true

    // adapter
    private var feedAdapter: FeedAdapter? = null

    override val callTriggerApi: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance and kept in a field, so the same adapter is reattached
        // if the view is recreated.
        feedAdapter = FeedAdapter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_panel_forecast, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new layout manager is needed for each view creation, because each inflate produces a
        // new RecyclerView.
        requireView().rv.layoutManager = LinearLayoutManager(context)
        requireView().rv.adapter = feedAdapter
    }

    @SuppressLint("SetTextI18n")
    override fun updateUi(feedModel: FeedModel) {
        super.updateUi(feedModel)

        // header background
        requireView().header_bkg.loadDialogHeaderBackground(feedModel.isParalympic)

        requireView().got_it_btn.setBackgroundCompat(feedModel.style.buttonBackground)

        // Exactly one scale label is white. With isCelsius true, celsius is white and fahrenheit
        // greyish; with false, the colours swap.
        requireView().scale_celsius_tv.setTextColorCompat(
                if (feedModel.configModel.appPreferences.isCelsius) R.color.white
                else R.color.greyish
        )
        requireView().scale_fahrenheit_tv.setTextColorCompat(
                if (!feedModel.configModel.appPreferences.isCelsius) R.color.white
                else R.color.greyish
        )

        // click listener
        requireView().dismiss_btn.b {
            // If panel_container is null, the exit animation does not run, and neither does the
            // dismissDialog call in its callback.
            requireView().panel_container?.animateExit {
                navigator.dismissDialog(requireActivity())
            }
        }

        requireView().scale_btn.b {
            // Unlike got_it_btn, this link is built from the CHANGE_SCALE template rather than
            // taken from the feed sections.
            handleLink(a_2(), r.j.createMain(TokyoLinkTemplate.CHANGE_SCALE))
        }

        // set title
        feedModel.fixedSections.forEach {
            // Every matching section writes the title, so with several the last one in
            // fixedSections wins. With none, the title keeps its previous text.
            if (it.type().isNavigationBar()) {
                requireView().dialog_title_tv.text = it.entity.D()
                requireView().dialog_title_tv.setTextColorCompat(it.style().mainAccentTextColor)
            }
        }

        // button action
        feedModel.sections.firstOrNull { !it.isFixed }?.let { section ->
            section.mainLink?.let { link ->
                requireView().got_it_btn.text = link.e()
                // Reached only when the first non-fixed section has a mainLink. Otherwise the
                // button keeps the text and handler it already had.
                requireView().got_it_btn.b {
                    handleLink(section, link)
                }
            }
        }

        // set adapter
        feedAdapter?.setData(feedModel.listModels)

        // animate first update only
        if (firstUpdate) {
            // Cleared before starting the animation, so the check stays false for every later
            // update.
            firstUpdate = false
            requireView().panel_container?.animateEnter()
        }
    }
}
