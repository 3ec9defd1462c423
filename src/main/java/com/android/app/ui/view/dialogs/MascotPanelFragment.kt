/*
 * Shows a panel with a title, an image and a description taken from the fragment arguments, styled
 * from a FeedModel. newInstance packs the three strings into the arguments bundle and sets the
 * target fragment, and onCreate reads them back. onCreateView inflates the layout, and updateUi
 * then applies the model's header artwork and colours, fills the text and image, and wires the two
 * closing controls. updateUi also fades in the dim background and starts the panel's entry
 * animation. Closing fades the background out and runs the exit animation, with the dialog
 * dismissal through navigator passed as its callback.
 */
package com.android.app.ui.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.app.R
import com.android.app.ui.ext.animateEnter
import com.android.app.ui.ext.animateExit
import com.android.app.ui.ext.fadeBackground
import com.android.app.ui.ext.loadDialogHeaderBackground
import com.android.app.ui.ext.load
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.setBackgroundCompat
import com.android.app.ui.model.setTextColorCompat
import com.android.app.ui.view.fragments.TokyoFragment
import com.android.app.ui.view.widgets.TokyoTextView
import com.android.app.ui.view.widgets.TokyoVocabularyTextView

import handroix.ext.b

import javax.inject.Inject

class MascotPanelFragment @Inject constructor() : TokyoFragment() {

    companion object {

        const val TAG = "FilterDialogFragment"

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_IMAGE_URL = "ARG_IMAGE_URL"
        private const val ARG_DESCRIPTION = "ARG_DESCRIPTION"


        /**
         * The target fragment is stored with request code 0. The bundle keys are the private ARG_
         * constants that onCreate reads back.
         */
        fun newInstance(targetFragment: androidx.fragment.app.Fragment, title: String, imageUrl: String, description: String
        ) = MascotPanelFragment().apply {
            this.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_IMAGE_URL, imageUrl)
                putString(ARG_DESCRIPTION, description)
            }
            this.setTargetFragment(targetFragment, 0)
        }
    }

    /**
     * These are filled only in onCreate, so reading them before that throws because they are
     * lateinit.
     */
    private lateinit var title: String
    private lateinit var imageUrl: String
    private lateinit var description: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key leaves an empty string rather than null, so updateUi can assign
        // the text without checks.
        title = arguments?.getString(ARG_TITLE) ?: ""
        imageUrl = arguments?.getString(ARG_IMAGE_URL) ?: ""
        description = arguments?.getString(ARG_DESCRIPTION) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_panel_mascot, container, false)
    }

    /**
     * Every lookup goes through requireView, so this must run only while the inflated view exists.
     * Each call re-applies the style and re-attaches both closing blocks.
     */
    override fun updateUi(feedModel: FeedModel) {
        super.updateUi(feedModel)

        val headerBkg = requireView().findViewById(R.id.header_bkg) as AppCompatImageView
        // isParalympic picks the header artwork, and the same flag is passed to the mascot image
        // load below.
        headerBkg.loadDialogHeaderBackground(feedModel.isParalympic)

        val dialogTitleView = requireView().findViewById(R.id.dialog_title_tv) as TokyoTextView
        dialogTitleView.setTextColorCompat(feedModel.style.mainAccentTextColor)

        val btnView = requireView().findViewById(R.id.btn_text) as TokyoVocabularyTextView
        btnView.setBackgroundCompat(feedModel.style.buttonBackground)

        val btnTextView = requireView().findViewById(R.id.btn_text) as TokyoVocabularyTextView
        btnTextView.setTextColorCompat(feedModel.style.mainAccentTextColor)

        val dialogTitleText: TextView = requireView().findViewById(R.id.dialog_title_tv) as TokyoTextView
        dialogTitleText.text = title

        val mascotImage = requireView().findViewById(R.id.mascot_iv) as AppCompatImageView
        mascotImage.load(imageUrl, feedModel.isParalympic)

        val mascotDescriptionView: TextView = requireView().findViewById(R.id.mascot_description_tv) as TokyoTextView
        mascotDescriptionView.text = description

        val dismissBtn = requireView().findViewById(R.id.dismiss_btn) as AppCompatImageView
        // The block fades the background container to alpha 0 over 300 ms and, at the same time,
        // starts the panel's exit animation with the dismissal as its callback. The got_it_btn
        // block below repeats exactly these steps.
        dismissBtn.b {
            requireView().findViewById<FrameLayout>(R.id.alpha_background_container).fadeBackground(300L, 0f).start()
            // If panel_container is not found, the safe call skips both the exit animation and the
            // dismissal.
            requireView().findViewById<ConstraintLayout>(R.id.panel_container)?.animateExit { navigator.dismissDialog(requireActivity()) }
        }

        requireView().findViewById<View>(R.id.got_it_btn).b {
            requireView().findViewById<FrameLayout>(R.id.alpha_background_container).fadeBackground(300L, 0f).start()
            requireView().findViewById<ConstraintLayout>(R.id.panel_container)?.animateExit { navigator.dismissDialog(requireActivity()) }
        }

        // The container is made visible first, because a fade to alpha 1 on a hidden view would
        // not be seen.
        requireView().findViewById<FrameLayout>(R.id.alpha_background_container).visibility = View.VISIBLE

        requireView().findViewById<FrameLayout>(R.id.alpha_background_container).fadeBackground(300L, 1f).start()
        requireView().findViewById<ConstraintLayout>(R.id.panel_container)?.animateEnter()
    }

}
