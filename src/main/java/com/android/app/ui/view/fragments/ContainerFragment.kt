/*
 * Fragment that shows a feed in a vertical RecyclerView backed by a FeedAdapter, with an optional
 * WebView section, and reports the list's scroll offset to a navigation bar. onCreate builds the
 * adapter. onViewCreated attaches the layout manager, the adapter and the scroll listener.
 * updateUi takes a FeedModel, fills the WebView, replaces the list data and then restores the
 * saved layout state. handleLink deals with some link types and templates itself and passes the
 * rest to TokyoFragment.
 */
package com.android.app.ui.view.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.app.R
import com.android.app.ui.ext.render
import com.android.app.ui.ext.template
import com.android.app.ui.ext.type
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoItemLayout
import com.android.app.ui.model.TokyoLinkTemplate
import com.android.app.ui.model.TokyoLinkType
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.fixed.NavigationBarView
import com.renrovo.android.feed.entity.r
import com.renrovo.android.feed.ui.adapter.FeedAdapter
import com.renrovo.android.feed.ui.models.b_2

open class ContainerFragment : TokyoFragment() {

    companion object {
        /**
         * Stores the link as a nested bundle under ARG_LINK in the fragment arguments.
         */
        fun newInstance(linkModel: LinkModel): ContainerFragment {
            return ContainerFragment().apply {
                arguments = Bundle().apply {
                    putBundle("ARG_LINK", linkModel.toBundle())
                }
            }
        }

    }

    private lateinit var feedAdapter: FeedAdapter
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Running total of every dy the list reports, so scrolls of 40 and then -15 leave 25. That
     * total is the offset the navigation bar receives.
     */
    private var overallYScroll: Int = 0

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            overallYScroll += dy

            // The bar is looked up on every scroll event, and the call is skipped when the layout
            // has no navigation_bar view.
            requireView().findViewById<NavigationBarView>(R.id.navigation_bar)?.verticalScrollChanged(overallYScroll)
        }
    }

    /**
     * Scroll position snapshot from the list's layout manager, or null when no layout manager is
     * attached.
     */
    override fun getLayoutManagerState(): Parcelable? = requireView().findViewById<RecyclerView>(R.id.rv).layoutManager?.onSaveInstanceState()

    override fun getLogo(): ImageView? = requireView().findViewById<AppCompatImageView>(R.id.logo_iv)

    override fun getNavBar(): NavigationBarView? = requireView().findViewById(R.id.navigation_bar)

    override fun getNavBarSpace(): View? = requireView().findViewById(R.id.navigation_bar_space)

    /**
     * The branches are checked in order. A SWITCH type clears the list and passes g() and j() to
     * viewModel.loadUrl. REFRESH_LIST redraws the current rows. REFRESH_DATA saves the extras
     * through the view model, but only for an ItemModel with non-null extras. Any other link goes
     * to the base class.
     */
    override fun handleLink(model: b_2, linkEntity: r) {
        if (linkEntity.type() == TokyoLinkType.SWITCH) {
            // Empties the list before loading, so the old rows are not left on screen.
            feedAdapter.setData(emptyList())
            viewModel.loadUrl(linkEntity.g(), linkEntity.j())
        } else if (linkEntity.template() == TokyoLinkTemplate.REFRESH_LIST) {
            // Rebinds every row from the adapter's existing data without supplying new data.
            feedAdapter.notifyDataSetChanged()
        } else if (linkEntity.template() == TokyoLinkTemplate.REFRESH_DATA) {
            (model as? ItemModel)?.let { imodel ->
                linkEntity.extras?.let { res ->
                    viewModel.saveErrorAndRefresh(imodel, res)
                }
            }
        } else {
            super.handleLink(model, linkEntity)
        }
    }

    /* Fragment lifecycle */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than with the view, so the same adapter and its data outlive
        // recreation of the view.
        feedAdapter = FeedAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new layout manager is made for each view, because a layout manager belongs to a single
        // RecyclerView.
        layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = this@ContainerFragment.layoutManager
            adapter = feedAdapter
            // Removing before adding keeps a single registration of the shared listener if this
            // runs again on the same list.
            removeOnScrollListener(onScrollListener)
            addOnScrollListener(onScrollListener)
        }
    }

    override fun updateUi(feedModel: FeedModel) {
        super.updateUi(feedModel)
        feedModel.fixedSections.forEach {
            // Only the first item of a WEBVIEW section supplies the URL, and an empty section
            // renders an empty URL.
            if (it.firstItemType == TokyoItemLayout.WEBVIEW) {
                val webView = requireView().findViewById<WebView>(R.id.web_view)
                webView.render(
                        activity = requireActivity(),
                        navigator = navigator,
                        configModel = feedModel.configModel,
                        url = it.itemModels.firstOrNull()?.inputUrl() ?: ""
                ) {
                    // Long presses inside the WebView are forwarded to the view model.
                    viewModel.longPressed(it)
                }
                // Other section types leave the WebView's visibility as the layout sets it.
                requireView().findViewById<WebView>(R.id.web_view).visibility = View.VISIBLE
            }
        }
        // The list models replace the adapter's whole data set on every update.
        feedAdapter.setData(feedModel.listModels)
        // to restore the lm state we need to call the onRestoreInstanceState *AFTER* we have set the data to recyclerview adapter
        feedModel.lmState?.let {
            // Skipped when lmState is null, which leaves the list at the position the new data
            // gives it.
            requireView().findViewById<RecyclerView>(R.id.rv).layoutManager?.onRestoreInstanceState(it)
        }
    }
}
