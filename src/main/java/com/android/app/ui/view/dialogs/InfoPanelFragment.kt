/*
 * Shows an info panel with a title and an HTML body. newInstance puts both strings into the
 * arguments, and onCreate copies them into lateinit fields before any updateUi call reads them.
 * Each updateUi restyles the header and title, loads the HTML into the WebView, and sets up
 * dismiss_btn. It then fades the background in and animates the panel. Dismissal fades the
 * background out while the panel exits, and the dialog closes from the panel's exit callback.
 */
package com.android.app.ui.view.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.android.app.R
import com.android.app.ui.ext.animateEnter
import com.android.app.ui.ext.animateExit
import com.android.app.ui.ext.fadeBackground
import com.android.app.ui.ext.loadDialogHeaderBackground
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.view.fragments.TokyoFragment


import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_panel_info.view.*
import handroix.ext.b

class InfoPanelFragment @Inject constructor() : TokyoFragment() {

    companion object {
        const val TAG = "InfoPanelDialogFragment"

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_HTML = "ARG_HTML"

        fun newInstance(targetFragment: Fragment, title: String, htmlString: String): InfoPanelFragment =
            InfoPanelFragment().apply {
                setTargetFragment(targetFragment, 0)
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_HTML, htmlString)
                }
            }
    }

    private lateinit var title: String
    private lateinit var htmlString: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing arguments bundle or key falls back to an empty string, so both lateinit fields
        // are always initialised in onCreate.
        title = arguments?.getString(ARG_TITLE) ?: ""
        htmlString = arguments?.getString(ARG_HTML) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_panel_info, container, false)

    @SuppressLint("SetTextI18n")
    override fun updateUi(feedModel: FeedModel) {
        super.updateUi(feedModel)

        // header background
        requireView().header_bkg.loadDialogHeaderBackground(feedModel.isParalympic)

        requireView().dialog_title_tv.setTextColorCompat(feedModel.style.mainAccentTextColor)
        requireView().dialog_title_tv.text = title

        // Passing null for the base URL and the history URL leaves the page with no base for
        // resolving relative links. The HTML is read as text/html in UTF-8.
        requireView().web_view.loadDataWithBaseURL(null, htmlString, "text/html", "UTF-8", null)

        // click listener
        requireView().dismiss_btn.b {
            // The background fade-out runs alongside the panel exit. Only the panel's exit
            // callback triggers dismissDialog, so the fade may still be running when the dialog
            // closes.
            requireView().dialog_background.fadeBackground(
                duration = 300,
                alpha = 0f
            ).start()

            requireView().panel_container?.animateExit {
                navigator.dismissDialog(requireActivity())
            }
        }

        // Made visible before the fade to alpha 1, so the fade-in can be seen.
        requireView().dialog_background.visibility = View.VISIBLE
        requireView().dialog_background.fadeBackground(
                duration = 300,
                alpha = 1f
        ).start()
        // There is no first-update guard here, so every updateUi call replays both the background
        // fade and the enter animation.
        requireView().panel_container.animateEnter()
    }
}
