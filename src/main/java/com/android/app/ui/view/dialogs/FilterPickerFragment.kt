/*
 * Shows the options of one filter section in a list, lets the user narrow them by typing and
 * select one or several, then reports the choice to the target fragment. newInstance packs the
 * feed link, section ids and current filter into the arguments. onCreate builds the adapter and
 * binds the callback, and onActivityCreated reads the arguments and wires the list and search
 * field. updateUi loads the matching section's items into childrenModels and the adapter and
 * restores the previous selection. executeSearch filters childrenModels, and handleLink updates
 * the adapter's selection or, on BACK, turns it into the callback's result.
 */
package com.android.app.ui.view.dialogs

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.app.R
import com.android.app.ui.ext.hideKeyboard
import com.android.app.ui.ext.onTextChange
import com.android.app.ui.ext.renderItemsCount
import com.android.app.ui.ext.template
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.fixed.NavigationBarView
import com.android.app.ui.view.fragments.TokyoFragment
import com.android.app.ui.view.widgets.TokyoVocabularyEditText
import com.renrovo.android.feed.entity.r as LinkEntity
import com.renrovo.android.feed.ui.adapter.FeedAdapter
import com.renrovo.android.feed.ui.models.b_2 as FeedItem

import handroix.ext.KeyboardExt

import timber.log.Timber

import javax.inject.Inject
import handroix.ext.b

/**
 * Fragment to provide a dialog implementation. Used for Filters.
 */
class FilterPickerFragment
@Inject constructor() : TokyoFragment() {
    companion object {
        const val TAG: String = "FilterPickerFragment"
        const val ARG_SECTION_FILTERABLE_ID = "ARG_SECTION_FILTERABLE_ID"
        const val ARG_SECTION_FILTER_ID = "ARG_SECTION_FILTER_ID"
        const val ARG_CURRENT_FILTER = "ARG_CURRENT_FILTER"

        /**
         * The target fragment set here is the one later cast to OnFilterChoice in onCreate, so it
         * must implement that interface. A null currentFilter is stored as an empty string so the
         * later reads never see null.
         */
        fun newInstance(targetFragment: Fragment, feedUrl: String, sectionFilterableId: String, sectionFilterId: String, currentFilter: String?): FilterPickerFragment {
            val fragment = FilterPickerFragment()
            val args = Bundle()
            val linkModel = LinkModel.fromUrl(feedUrl)
            args.putBundle("ARG_LINK", linkModel.toBundle())
            args.putString(ARG_SECTION_FILTERABLE_ID, sectionFilterableId)
            args.putString(ARG_SECTION_FILTER_ID, sectionFilterId)
            args.putString(ARG_CURRENT_FILTER, currentFilter ?: "")
            fragment.setTargetFragment(targetFragment, 0)
            fragment.arguments = args
            return fragment
        }
    }

    override val callTriggerApi: Boolean = false
    private var callback: OnFilterChoice? = null
    // Full option list of the matched section, empty until updateUi runs; searches always filter
    // this list rather than what the adapter currently shows.
    private var childrenModels: List<FeedItem> = emptyList()
    private lateinit var feedAdapter: FeedAdapter
    private lateinit var layoutManager: LinearLayoutManager
    lateinit var sectionFilterableId: String
    lateinit var currentFilter: String
    lateinit var sectionFilterId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedAdapter = FeedAdapter(this)
        try {
            // With no target fragment the cast to a nullable type yields null and no result is
            // ever delivered; a target that does not implement OnFilterChoice fails here with a
            // clearer message.
            callback = targetFragment as OnFilterChoice?
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling Fragment must implement OnFilterChoice")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_filter_picker, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These lateinit fields are filled here, so this must run before updateUi reads
        // sectionFilterId and currentFilter, or that access throws.
        sectionFilterableId = arguments?.getString(ARG_SECTION_FILTERABLE_ID) ?: ""
        sectionFilterId = arguments?.getString(ARG_SECTION_FILTER_ID) ?: ""
        currentFilter = arguments?.getString(ARG_CURRENT_FILTER) ?: ""
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.filter_options_rv).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.filter_options_rv).adapter = feedAdapter
        requireView().findViewById<TokyoVocabularyEditText>(R.id.filter_et).attachLifecycle(requireActivity())
        requireView().findViewById<AppCompatImageView>(R.id.close_icon_iv).b {
            requireView().findViewById<TokyoVocabularyEditText>(R.id.filter_et).setText("")
        }
        requireView().findViewById<TokyoVocabularyEditText>(R.id.filter_et).onTextChange {
            executeSearch(it)
        }
        // Returning true for every action marks all editor actions as handled, not only the search
        // action.
        requireView().findViewById<TokyoVocabularyEditText>(R.id.filter_et).setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                executeSearch(requireView().findViewById<TokyoVocabularyEditText>(R.id.filter_et).text.toString())
                view.hideKeyboard()
            }
            true
        }
    }

    // The clear icon is visible only while there is search text.
    private fun executeSearch(searchText: String) {
        if (searchText != "") {
            requireView().findViewById<ImageView>(R.id.close_icon_iv).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.close_icon_iv).visibility = View.GONE
        }
        val listToShow = mutableListOf<FeedItem>()
        // An item is kept when its description contains the text, ignoring case, so "ap" keeps
        // "Apple" and "Grape". Entries that are not ItemModel count as having an empty
        // description, so they stay visible only while the search text is empty.
        childrenModels.forEach {
            if ((it as? ItemModel)?.description().orEmpty().contains(searchText, ignoreCase = true)) {
                listToShow.add(it)
            }
        }
        feedAdapter.setData(listToShow)
    }

    // BACK closes the dialog and reports the selection; ITEM_SELECTION only changes the adapter's
    // selection; every other template goes to the base class.
    override fun handleLink(model: FeedItem, linkEntity: LinkEntity) {
        when (linkEntity.template()) {
            TokyoLinkTemplate.BACK -> {
                activity?.let { KeyboardExt.hide(it) }
                // The keyboard is hidden at once, while dismissing and reporting happen together
                // 300 ms later in this runnable.
                Handler().postDelayed({
                    navigator.dismissDialog(requireActivity())
                    var filterValue = ""
                    // A single selection takes priority. Its description becomes the shown value
                    // and its code the filter code. If neither a single nor a multiple selection
                    // exists, no callback is made.
                    if (feedAdapter.hasSingleSelection()) {
                        val singleItemModel = feedAdapter.singleSelection
                        (singleItemModel as? ItemModel)?.let {
                            filterValue = it.description()
                            callback?.onFilterChoice(it.section.id, filterValue, it.code())
                        }
                    } else if (feedAdapter.hasSelectedModels()) {
                        // filterId ends up as the section id of the last selected ItemModel.
                        var filterId = ""
                        var filterCode = ""
                        feedAdapter.selectedModels.forEach {
                            (it as? ItemModel)?.let {
                                filterId = it.section.id
                                // Selected codes are joined with "_" and the trailing one is trimmed
                                // below. For example, codes "a" and "b" become "a_b". Codes that
                                // themselves contain "_" cannot be told apart when the value is
                                // split again in updateUi.
                                filterCode += it.code() + "_"
                            }
                        }
                        // The shown value comes from the first selected model's section and the
                        // number of selected models; if that model is not an ItemModel, the value
                        // is empty.
                        val sectionEntity = (feedAdapter.selectedModels[0] as? ItemModel)?.section?.entity
                        filterValue = sectionEntity
                                ?.i()
                                ?.renderItemsCount(feedAdapter.selectedModels.size)
                                .orEmpty()
                        // Drops the trailing separator
                        filterCode = if (filterCode.isNotEmpty()) {
                            filterCode.substring(0, filterCode.length - 1)
                        } else {
                            ""
                        }

                        callback?.onFilterChoice(filterId, filterValue, filterCode)
                    }
                }, 300)
            }
            // Selection behaviour follows the section layout: multi-selection sections toggle the
            // tapped item, single-selection sections replace the current choice, and any other
            // layout is only logged.
            TokyoLinkTemplate.ITEM_SELECTION -> {
                (model as? ItemModel)?.let { itemModel ->
                    when {
                        (itemModel.section.type() == TokyoSectionLayout.FILTER_MULTI_SELECTION) -> {
                            feedAdapter.toggleSelection(model)
                        }
                        (itemModel.section.type() == TokyoSectionLayout.FILTER_SINGLE_SELECTION) -> {
                            feedAdapter.setSingleSelection(model)
                        }
                        else -> {
                            Timber.tag(TAG).d("Filter type not handled: ${itemModel.section.type()}")
                        }
                    }
                }
            }
            else -> super.handleLink(model, linkEntity)
        }
    }

    // Configures the navigation bar from the fixed sections, with a localized "apply filters"
    // title, then fills the list from the section whose id equals sectionFilterId.
    override fun updateUi(feedModel: FeedModel) {
        super.updateUi(feedModel)
        requireView().findViewById<View>(R.id.search_underline).setBackgroundCompat(feedModel.style.searchUnderlineColor)
        feedModel.fixedSections.forEach { item ->
            if (item.type().isNavigationBar()) {
                requireView().findViewById<NavigationBarView>(R.id.navigation_bar).showBackButtonOnly()
                requireView().findViewById<NavigationBarView>(R.id.navigation_bar).render(item, this, true)
                requireView().findViewById<NavigationBarView>(R.id.navigation_bar).forceStaticTitle(feedModel.configModel.getLabel(requireContext(), R.string.voc_apply_filters))
                requireView().findViewById<NavigationBarView>(R.id.navigation_bar).extendClickOnTitle()
            }
        }
        // If no section matches, the list and childrenModels stay unchanged and nothing is
        // preselected, yet the container below is still shown.
        val figliMadre = feedModel.listModels.filterIsInstance<SectionModel>().find { item ->
            item.id == sectionFilterId
        }
        figliMadre?.let {
            childrenModels = it.itemModels
            feedAdapter.setData(it.itemModels)
            if (figliMadre.type() == TokyoSectionLayout.FILTER_MULTI_SELECTION) {
                // Rebuilds the multi-selection from the stored value, so "a_b" becomes ["a", "b"]
                // and every item with code "a" or "b" is toggled on.
                val currentFilters = currentFilter.split("_")
                if (currentFilters.isNullOrEmpty()) return@let
                if (it.itemModels.isNullOrEmpty()) return@let
                it.itemModels.forEach { model ->
                    if (currentFilters.contains((model as? ItemModel)?.code())) {
                        feedAdapter.toggleSelection(model)
                    }
                }
            } else if (figliMadre.type() == TokyoSectionLayout.FILTER_SINGLE_SELECTION) {
                // A single-selection filter is restored only on an exact code match; otherwise
                // nothing is selected.
                val singleFilter = it.itemModels.find { item -> (item as? ItemModel)?.code() == currentFilter }
                singleFilter?.let { item ->
                    feedAdapter.setSingleSelection(item)
                }
            }
        }
        // The content becomes visible only after the bar and list have been filled.
        requireView().findViewById<LinearLayout>(R.id.container).visibility = View.VISIBLE
    }
}
