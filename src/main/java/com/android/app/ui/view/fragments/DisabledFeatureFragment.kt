/*
 * Fragment that shows a fixed feature-disabled layout. newInstance stores an optional feed
 * template string in the fragment arguments, and onCreate copies it into feedTemplate.
 */
package com.android.app.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.app.R

class DisabledFeatureFragment : TokyoFragment() {

    companion object {
        const val ARG_FEED_TEMPLATE = "ARG_FEED_TEMPLATE"

        fun newInstance(feedTemplate: String = ""): DisabledFeatureFragment {
            val fragment = DisabledFeatureFragment()
            val args = Bundle()
            args.putString(ARG_FEED_TEMPLATE, feedTemplate)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var feedTemplate: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Falls back to an empty string when there are no arguments or no template, so
            // feedTemplate is always set once onCreate returns.
            feedTemplate = getString(ARG_FEED_TEMPLATE) ?: ""
        } ?: kotlin.run { feedTemplate = "" }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, because the fragment framework adds the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_feature_disabled, container, false)
    }
}
