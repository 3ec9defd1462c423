/*
 * Runs a search screen. The user's query is checked against the loaded feed config, put into the
 * search endpoint URL and loaded through the view model. When that feed arrives in updateUi, a
 * search analytics event is tracked. The code then either navigates to a search link or shows a
 * no-result view. pendingSearchQuery carries the query from executeSearch to updateUi or
 * onFeedError, and each of those clears it once it has handled the outcome. Three view helpers
 * switch the hint text, error text colour and mascot image.
 */
package com.android.app.ui.view.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.android.app.R
import com.android.app.framework.manager.analytics.AnalyticsEvent
import com.android.app.framework.manager.analytics.getEvent
import com.android.app.ui.ext.hideKeyboardFrom
import com.android.app.ui.ext.validateSearch
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoEndpoint
import com.android.app.ui.model.TokyoSectionLayout
import kotlinx.android.synthetic.main.fragment_search.*

class SearchFragment : TokyoFragment() {

    // Latest feed from updateUi. executeSearch does nothing while this is null, so searching only
    // works after the first feed load has arrived.
    private var feedModel: FeedModel? = null
    // Non-empty only between executeSearch and the next updateUi or onFeedError. When empty,
    // updateUi treats the feed as a plain load rather than a search result.
    private var pendingSearchQuery = ""
    private var feedTemplate: String? = null

    override fun updateUi(feedModel: FeedModel) {
        super.updateUi(feedModel)
        this.feedModel = feedModel

        // Feed loads not started by executeSearch, such as the initial one from loadFeedUrl, stop
        // here after the base update.
        if (pendingSearchQuery.isEmpty()) {
            return
        }

        feedModel.entity.b().getEvent(AnalyticsEvent.Type.PAGE_SEARCH)?.let {
            analyticsManager.trackEvent(it, mapOf("{p.query}" to pendingSearchQuery))
        }

        // Takes the first search container section whose q() is non-empty. If there is none, the
        // search counts as having no results.
        val searchSection = feedModel
            .sections
            .filter { it.type() == TokyoSectionLayout.CONTAINER_SEARCH }
            .firstOrNull { it.entity.q().isNotEmpty() }

        if (searchSection == null) {
            showNoResultView()
            pendingSearchQuery = ""
        } else {
            showInitView()
            // Rebuilds the same URL executeSearch loaded by replacing each "{p.query}" in the
            // search endpoint with the pending query.
            val url = feedModel.configModel.config
                .e(TokyoEndpoint.SEARCH.value)
                .replace("{p.query}", "$pendingSearchQuery")
            val link = LinkModel.forSearch(url, pendingSearchQuery)
            // Cleared before navigating, so a later feed update does not navigate again for the
            // same query.
            pendingSearchQuery = ""
            navigator.navigateTo(requireActivity(), link)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedTemplate = arguments?.getString(ARG_FEED_TEMPLATE) ?: ""
    }

    override fun loadFeedUrl() {
        // The initial load uses an empty URL. Its feed reaches updateUi with no pending query and
        // supplies the config that executeSearch needs.
        viewModel.loadUrl("")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        search_bar.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Blank text or any other action is ignored. Returning true still consumes every
                // editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && v.text.trim().isNotEmpty()) {
                    executeSearch()
                }
                return true
            }
        })

        close_button.setOnClickListener {
            activity?.onBackPressed()
        }

        search_image.setOnClickListener {
            if (search_bar?.text?.trim()?.isNotBlank() == true) executeSearch()
        }
    }

    // A failed load shows the no-result view and drops the pending query, so a later feed does not
    // act on it.
    override fun onFeedError(t: Throwable) {
        super.onFeedError(t)
        showNoResultView()
        pendingSearchQuery = ""
    }

    private fun executeSearch() {
        search_bar.clearFocus()
        feedModel?.let {
            context?.let { it.hideKeyboardFrom(search_bar) }
            // Stored trimmed before validation so updateUi can read it when the feed arrives.
            pendingSearchQuery = search_bar.text.toString().trim()
            if (pendingSearchQuery.validateSearch(it.configModel.config)) {
                val url = it.configModel.config
                    .e(TokyoEndpoint.SEARCH.value)
                    .replace("{p.query}", "$pendingSearchQuery")
                // The result comes back asynchronously through updateUi or onFeedError.
                viewModel.loadUrl(url, "", true)
            } else {
                showValidationErrorView()
            }
        }
    }

    private fun showInitView() {
        // Animates the following text, colour and visibility changes inside container.
        TransitionManager.beginDelayedTransition(container)
        search_error_hint.text = ""
        search_hint.visibility = View.VISIBLE
        search_error_hint.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.brownish_grey
            )
        )
        refresh_mascotte_iv.setImageResource(R.drawable.img_mascotte_reading_offline)
    }

    private fun showValidationErrorView() {
        TransitionManager.beginDelayedTransition(container)
        search_hint.visibility = View.GONE
        search_error_hint.loadTranslation(R.string.voc_wrong_search_text_format)
        search_error_hint.setTextColor(ContextCompat.getColor(requireContext(), R.color.rouge))
        refresh_mascotte_iv.setImageResource(R.drawable.ic_mascot_no_result)
    }

    private fun showNoResultView() {
        TransitionManager.beginDelayedTransition(container)
        // Uses the bar's raw, untrimmed text for the message, not pendingSearchQuery, which
        // callers clear right after this view is shown.
        val userSearch = search_bar.text.toString()
        search_error_hint.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.brownish_grey
            )
        )
        search_error_hint.loadTranslationWithPlaceholders(
            getString(R.string.voc_search_no_data_found),
            userSearch
        )
        search_hint.visibility = View.GONE
        refresh_mascotte_iv.setImageResource(R.drawable.ic_mascot_no_result)
    }

    companion object {
        const val ARG_FEED_TEMPLATE = "ARG_FEED_TEMPLATE"

        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }
}
