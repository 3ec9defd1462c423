/*
 * Shows a panel listing the feed's filter sections and lets the user pick or clear a value for
 * each, then saves the chosen values through the FeedViewModel. Data flows in through updateUi,
 * which fills each section with the filters saved under sectionFilterableId and hands the rows to
 * the FeedAdapter. Row link taps arrive in handleLink, which opens picker modals, and picked
 * values come back through onFilterChoice. Each change refreshes the affected rows, the nav bar
 * action and the apply button. onCreate must run before onViewCreated, because the adapter and
 * view model it creates are used when the view is bound.
 */
package com.android.app.ui.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.app.R
import com.android.app.framework.manager.TokyoPlaceholders
import com.android.app.framework.manager.analytics.AnalyticsEvent
import com.android.app.framework.manager.analytics.getEvent
import com.android.app.ui.ext.loadDialogHeaderBackground
import com.android.app.ui.ext.template
import com.android.app.ui.ext.animateEnter
import com.android.app.ui.ext.animateExit
import com.android.app.ui.model.ConfigModel
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.fragments.TokyoFragment
import com.android.app.ui.viewmodel.FeedViewModel
import com.renrovo.android.feed.entity.b_2
import com.renrovo.android.feed.entity.j
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.adapter.FeedAdapter
import com.renrovo.android.feed.ui.view.f_2

import handroix.arch.ui.ext.b
import handroix.ext.b

import kotlinx.android.synthetic.main.dialog_panel_filter.view.*

import javax.inject.Inject

class FilterPanelFragment @Inject constructor() : TokyoFragment(), OnFilterChoice, f_2, OnBackForwarded {

    companion object {
        const val TAG = "FilterDialogFragment"

        private const val ARG_LINK = "ARG_LINK"
        private const val ARG_SECTION_FILTERABLE_ID = "ARG_SECTION_FILTERABLE_ID"

        /**
         * The feed URL is stored as a LinkModel bundle and the caller becomes the target fragment
         * with request code 0, which onCreate reads back.
         */
        fun newInstance(targetFragment: Fragment, feedUrl: String, sectionFilterableId: String): FilterPanelFragment {
            val fragment = FilterPanelFragment()
            val args = Bundle()

            args.putBundle(ARG_LINK, LinkModel.fromUrl(feedUrl).toBundle())
            args.putString(ARG_SECTION_FILTERABLE_ID, sectionFilterableId)

            fragment.setTargetFragment(targetFragment, 0)
            fragment.arguments = args
            return fragment
        }
    }

    internal var parentLinkListener: f_2? = null

    /**
     * Set in onViewCreated, so handleLink and updateUi must not run before the view exists or the
     * lateinit access throws.
     */
    internal lateinit var sectionFilterableId: String

    internal var feedAdapter: FeedAdapter? = null
    internal var feedModel: FeedModel? = null
    /**
     * Stays true until the first updateUi finishes, which keeps the apply button disabled and lets
     * the enter animation run exactly once.
     */
    private var firstUpdate = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        feedAdapter = FeedAdapter(this)

        // A missing ARG_LINK falls back to an empty Bundle, so fromBundle never receives null.
        linkModel = LinkModel.fromBundle(arguments?.getBundle(ARG_LINK) ?: Bundle())
        viewModel = ViewModelProviders.of(this, viewModelFactory)[FeedViewModel::class.java]
        parentLinkListener = targetFragment as? f_2
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_panel_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the argument this becomes "", and updateUi then looks up filters under the ""
        // key.
        sectionFilterableId = arguments?.getString(ARG_SECTION_FILTERABLE_ID) ?: ""

        view.filters_rv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = feedAdapter
        }

        view.apply_btn.b {
            // Only SectionModel rows are collected, and null label or value become "", so an
            // untouched section still yields an entry with an empty value; with no adapter the
            // list is empty.
            val models = feedAdapter?.data
                    ?.filterIsInstance(SectionModel::class.java)
                    ?.map { j(it.id, it.filterValue ?: "", it.filterLabel ?: "") }.orEmpty()

            // Analytics is sent only when a feed model is present and a FILTER event is found,
            // while saving happens either way.
            feedModel?.run {
                entity.b()
                        .getEvent(AnalyticsEvent.Type.FILTER)
                        ?.also { event -> trackFilter(configModel, event, models) }
            }
            // only filters with a chosen value are saved
            viewModel.saveFilters(sectionFilterableId, models.filter { it.c().isNotEmpty() })
        }
    }

    /**
     * Each parameter of the event is rewritten by resolving its placeholders against the config
     * and the chosen filters, and then the whole event is tracked once.
     */
    private fun trackFilter(configModel: ConfigModel, event: b_2, filters: List<j>) {
        val eventAnal = event.a()
        for ((key, value) in eventAnal.d()) {
            eventAnal.f(key, TokyoPlaceholders.resolveFilters(requireContext(), configModel, value.toString(), filters))
        }

        analyticsManager.trackEvent(eventAnal)
    }

    /**
     * Traced: before the first update the button is disabled and tinted white_two; afterwards it
     * is enabled and tinted black for a Paralympic feed, otherwise white.
     */
    private fun updateApplyButton() {
        view!!.apply_btn.isEnabled = !firstUpdate
        val ctx = context ?: return
        view!!.apply_tv.setTextColor(
            ContextCompat.getColor(
                ctx,
                if (!firstUpdate) if (feedModel?.isParalympic == true) R.color.black else R.color.white else R.color.white_two
            )
        )

        view!!.apply_iv.setColorFilter(
            ContextCompat.getColor(
                ctx,
                if (!firstUpdate) if (feedModel?.isParalympic == true) R.color.black else R.color.white else R.color.white_two
            )
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observation starts here, after onCreate has created viewModel, and the result is handled
        // by the wrapper around this fragment.
        b(viewModel.applyFiltersResource, FilterPanelFragmentOnActivityCreatedInlinedWithLambda1(this))
    }

    override fun onFilterChoice(filterId: String, filterLabel: String, filterValue: String) {
        // Every row whose id matches is updated, so duplicate ids all change. The apply button
        // refreshes even when no row matched.
        feedAdapter?.data?.forEachIndexed { position, model ->
            if (model.id == filterId) {
                (model as? SectionModel)?.filterLabel = filterLabel
                (model as? SectionModel)?.filterValue = filterValue
                feedAdapter?.notifyItemChanged(position)
                updateNavBarActionState()
            }
        }
        updateApplyButton()
    }

    // the nav bar action is shown only while at least one filter has a value
    private fun updateNavBarActionState() {
        val isVisible = feedAdapter?.data
                ?.filterIsInstance(SectionModel::class.java)
                ?.any { it.filterValue != null } ?: false
        view!!.nav_bar_dialog_action_btn.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The link template picks the action, and templates not handled here go to the activity.
     */
    override fun handleLink(model: com.renrovo.android.feed.ui.models.b_2, linkEntity: r) {
        when (linkEntity.template()) {
            TokyoLinkTemplate.FILTER_PICKER -> {
                // Passes the row's current value, or null when it is unset or the row is not a
                // SectionModel.
                navigator.showFilterPickerModal(this, linkModel.link.g(), sectionFilterableId, model.id, (model as? SectionModel)?.filterValue)
            }
            TokyoLinkTemplate.DATE_PICKER -> {
                navigator.showDatePickerModal(this, linkModel.link.g())
            }
            TokyoLinkTemplate.FILTER_SINGLE_CLEAR -> {
                (model as? SectionModel)?.filterLabel = null
                (model as? SectionModel)?.filterValue = null
                // Only the tapped row is redrawn, using the position the model reports.
                feedAdapter?.notifyItemChanged(model.adapterPosition)
                updateNavBarActionState()
                updateApplyButton()
            }
            TokyoLinkTemplate.FILTER_CLEAR_ALL -> {
                feedAdapter?.data?.apply {
                    forEach {
                        (it as? SectionModel)?.filterLabel = null
                        (it as? SectionModel)?.filterValue = null
                    }
                }
                // Every row may have changed, so the whole list is redrawn.
                feedAdapter?.notifyDataSetChanged()
                updateNavBarActionState()
                updateApplyButton()
            }
            else -> {
                (activity as? f_2)?.handleLink(model, linkEntity)
            }
        }
    }

    override fun onBackPressed(exitCallback: () -> Unit) {
        // The exit animation plays first, and the closure carries exitCallback so it can run
        // afterwards.
        view!!.panel_container?.animateExit(FilterPanelFragmentOnBackPressedClosure(exitCallback))
    }

    override fun updateUi(feedModel: FeedModel) {
        this.feedModel = feedModel
        view!!.header_bkg.loadDialogHeaderBackground(feedModel.isParalympic)
        view!!.apply_btn.setBackgroundCompat(feedModel.style.buttonBackground)

        // Only navigation bar sections style the title and action button, and the first item model
        // of such a section supplies the action's text and listener.
        feedModel.fixedSections.forEach {
            if (it.type().isNavigationBar()) {
                view!!.dialog_title_tv.setTextColorCompat(it.style().mainAccentTextColor)
                view!!.nav_bar_dialog_action_btn.setTextColorCompat(it.style().mainAccentTextColor)

                view!!.dialog_title_tv.text = it.entity.D()
                view!!.dismiss_btn.b(listener = FilterPanelFragmentUpdateUiInlinedForEachLambda1(this))

                it.itemModels.firstOrNull()?.run {
                    view!!.nav_bar_dialog_action_btn.text = title()
                    view!!.nav_bar_dialog_action_btn.b(listener = FilterPanelFragmentUpdateUiInlinedForEachLambda2(it, this@FilterPanelFragment))
                }
            }
        }

        val filterableList = feedModel.configModel.filters.a()

        val filters = filterableList[sectionFilterableId].orEmpty()

        // Each row takes its label and value from the saved filter whose id matches. For example,
        // with saved filters for ids "a" and "b", a row "c" gets null for both, which wipes any
        // earlier choice.
        feedModel.listModels.forEach {
            val filter = filters.find { f -> it.id == f.b() }
            (it as? SectionModel)?.filterLabel = filter?.a()
            (it as? SectionModel)?.filterValue = filter?.c()
        }

        // The rows are assigned after prefilling so the adapter shows the saved values, and the
        // button and nav action are then recomputed from them.
        feedAdapter?.data = feedModel.listModels
        updateApplyButton()
        updateNavBarActionState()

        // On the first call this clears firstUpdate after updateApplyButton has already run, so
        // the apply button stays disabled until a later change.
        if (firstUpdate) {
            firstUpdate = false
            view!!.panel_container?.animateEnter()
        }
    }
}
