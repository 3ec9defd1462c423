package com.android.app.ui.view.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProviders

import com.android.app.R
import com.android.app.ui.ext.copyStringToClipboard
import com.android.app.ui.ext.enableYouTubeFullscreen
import com.android.app.ui.ext.render
import com.android.app.ui.ext.visibleIf
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.LinkModel
import com.android.app.ui.model.TokyoSectionLayout
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.fixed.NavigationBarView
import com.android.app.ui.viewmodel.ConfigViewModel
import com.renrovo.android.feed.entity.u

import handroix.arch.ui.ext.a
import handroix.arch.ui.ext.b
import handroix.arch.ui.model.Loading

import timber.log.Timber

/**
 * Fragment presenting a WebView loading the link received from arguments.
 * URLs coming from the dev clipboard resource are copied to the clipboard, and a share button is added
 * to the Navigation Bar when the back button is shown.
 */
class WebViewFragment : TokyoFragment() {


    /**
     * [ConfigViewModel] instance required to load data to setup the Fragment.
     */
    private lateinit var configViewModel: ConfigViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument bundle falls back to an empty Bundle, so fromBundle always receives a
        // non-null value.
        linkModel = LinkModel.fromBundle(arguments?.getBundle(ARG_LINK) ?: Bundle())

        val viewModelFactory = this.viewModelFactory
        // Scoped to this fragment, so the ConfigViewModel and its loaded data outlive
        // configuration changes.
        configViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    /**
     * JavaScript lint is suppressed here because the WebView setup in the render extension is
     * configured from this method.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copy URLs received from the dev clipboard resource to the clipboard
        b(configViewModel.devClipboardResource) { url ->
            activity?.copyStringToClipboard(url)
        }


        // Process ConfigModel
        a(
            configViewModel.modelResource,
            { configModel ->

                val link = linkModel.link.g()
                // The feed model is built empty from the config only so the navigation bar and
                // share item have a model to render against.
                val feedModel = FeedModel.createEmpty(requireContext(), configModel)

                // Share button in NBB if necessary

                if (showBackButton()) {
                    // The share button is added only when a back button is shown; otherwise the
                    // navigation bar is left untouched here.
                    requireView().findViewById<NavigationBarView>(R.id.navigation_bar).render(
                        feedModel = feedModel,
                        layout = TokyoSectionLayout.NAVIGATION_BAR_SMALL,
                        fragment = this@WebViewFragment,
                        extraModels = listOf(ItemModel.share(link, SectionModel(requireContext(), u(), feedModel))),
                        showBackButton = true,
                        showShareButton = true
                    )
                }

                // Load the link into the WebView

                requireView().findViewById<WebView>(R.id.web_view).render(
                    requireActivity(), navigator, configModel, link, { url ->
                        configViewModel.longPressed(url)
                    }
                )

                // Looked up again after render, so fullscreen handling is set up on the same
                // WebView once the link has been loaded.
                requireView().findViewById<WebView>(R.id.web_view)
                    .enableYouTubeFullscreen(requireActivity())


            },
            {
                // Log the Throwable under the WebView tag

                Timber.tag("WebView").e(it)

            },
            {
                // Showing or removing loader container view

                requireView().findViewById<FrameLayout>(R.id.loader_container)?.visibleIf(it == Loading.SHOW)
            }
        )

        // Bind the ViewModel
        configViewModel.bind()

    }


    /**
     * The argument key is shared by newInstance and onCreate; changing one without the other
     * yields an empty link bundle.
     */
    companion object {
        private const val ARG_LINK = "ARG_LINK"

        fun newInstance(linkModel: LinkModel) =
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putBundle(ARG_LINK, linkModel.toBundle())
                }
            }

    }
}
