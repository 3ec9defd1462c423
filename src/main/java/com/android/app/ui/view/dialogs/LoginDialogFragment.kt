/*
 * Starts sign-in before an integration opens, without ever showing anything itself. newInstance
 * puts the integration id in the fragment arguments, plus the bundle from the link's b() when a
 * link is given. onViewCreated reads both back and hands them to the activity's ScreenViewModel.
 * It then closes the dialog straight away.
 */
package com.android.app.ui.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import com.android.app.ui.viewmodel.ScreenViewModel
import com.renrovo.android.feed.entity.r
import handroix.arch.ui.view.BaseDialogFragment

/**
 * Asks the user to sign in before an integration opens: it shows the sign-in screen set, after which the
 * integration ([newInstance]'s id, with its link) is launched.
 */
class LoginDialogFragment : BaseDialogFragment() {

    companion object {
        private const val ARG_INTEGRATION_ID = "ARG_INTEGRATION_ID"
        private const val ARG_LINK = "ARG_LINK"

        fun newInstance(integrationId: String, linkEntity: r?): LoginDialogFragment =
            LoginDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_INTEGRATION_ID, integrationId)
                    // With no link, the ARG_LINK key is left out, so getBundle later returns null
                    // and a null link is passed on.
                    linkEntity?.let { putBundle(ARG_LINK, it.b()) }
                }
            }
    }

    /**
     * An empty FrameLayout stands in for the content, because the dialog closes as soon as its
     * view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing id is passed on as an empty string rather than null.
        val integrationId = requireArguments().getString(ARG_INTEGRATION_ID) ?: ""
        val link = requireArguments().getBundle(ARG_LINK)?.let { r.a(it) }
        // Scoping the view model to the activity means the launch runs on the instance the
        // activity and its other fragments share, which outlives this dialog.
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(ScreenViewModel::class.java)
            .launchLoginScreensetBeforeIntegration(integrationId, link)
        dismissAllowingStateLoss()
    }
}
