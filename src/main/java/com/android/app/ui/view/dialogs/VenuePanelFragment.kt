/*
 * Shows a panel that lists one feed section, which is passed as a serializable argument, in a
 * vertical RecyclerView backed by FeedAdapter. newInstance stores the section and the target
 * fragment, and onCreate creates the adapter. onViewCreated then restores the section and attaches
 * the layout manager and adapter. updateUi rebuilds the adapter data from the section and the
 * current FeedModel, sets the title and starts the entry animation. The dismiss control runs the
 * exit animation and closes the dialog through navigator from its callback.
 */
package com.android.app.ui.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.app.R
import com.android.app.ui.ext.animateEnter
import com.android.app.ui.ext.animateExit
import com.android.app.ui.ext.loadDialogHeaderBackground
import com.android.app.ui.model.FeedModel
import com.android.app.ui.model.adapter.SectionModel
import com.android.app.ui.view.fragments.TokyoFragment
import com.android.app.ui.view.widgets.TokyoTextView
import com.renrovo.android.feed.entity.u
import com.renrovo.android.feed.ui.adapter.FeedAdapter
import com.renrovo.android.feed.ui.models.getAdapterModels

import handroix.ext.b

import javax.inject.Inject

class VenuePanelFragment @Inject constructor() : TokyoFragment() {

    companion object {
        private const val ARG_SECTION = "ARG_SECTION"

        fun newInstance(targetFragment: androidx.fragment.app.Fragment, sectionEntity: u) = VenuePanelFragment().apply {
            this.arguments = Bundle().apply { putSerializable(ARG_SECTION, sectionEntity) }
            this.setTargetFragment(targetFragment, 0)
        }
    }

    /**
     * This is set in onViewCreated, so updateUi must not run before the view exists, or this
     * lateinit read throws.
     */
    private lateinit var section: u

    private lateinit var feedAdapter: FeedAdapter

    private lateinit var layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created before the view, so onViewCreated can attach it to the list.
        this.feedAdapter = FeedAdapter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_panel_venue, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument, or one of another type, falls back to a default-constructed section
        // instead of failing.
        section = (arguments?.getSerializable(ARG_SECTION) as? u) ?: u()

        // The list is vertical and not reversed, so items run top to bottom in adapter order.
        layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = feedAdapter
    }

    override fun updateUi(feedModel: FeedModel) {
        super.updateUi(feedModel)

        val headerBkg = requireView().findViewById(R.id.header_bkg) as AppCompatImageView
        headerBkg.loadDialogHeaderBackground(feedModel.isParalympic)

        val context = requireContext()
        // The SectionModel is rebuilt on each updateUi call, so changes in feedModel reach the
        // list items through setData.
        val sectionModel = SectionModel(context, section, feedModel)
        feedAdapter.setData(sectionModel.getAdapterModels(true))

        val titleView: TextView =requireView().findViewById(R.id.dialog_title_tv) as TokyoTextView
        titleView.text = section.D()

        val dismissBtn = requireView().findViewById(R.id.dismiss_btn) as AppCompatImageView
        dismissBtn.b {
            // No background fade happens here. If panel_container is missing, the safe call skips
            // the dismissal as well.
            requireView().findViewById<ConstraintLayout>(R.id.panel_container)?.animateExit { navigator.dismissDialog(requireActivity()) }
        }

        requireView().findViewById<ConstraintLayout>(R.id.panel_container)?.animateEnter()
    }

}
