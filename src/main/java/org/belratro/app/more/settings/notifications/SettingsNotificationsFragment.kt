/*
 * Shows the notifications settings page by putting a NotificationsFragment into a child container
 * under this fragment's own toolbar. As that child's Host, it forwards refresh requests to the
 * parent SettingsFragment and attaches the child's RecyclerView to this layout's scroll bar. Back
 * presses go to whatever BaseFragment sits in the container first. The child is added only on
 * first creation, so after recreation the fragment manager's restored child is kept.
 */
package org.belratro.app.more.settings.notifications

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import org.belratro.app.base.BaseFragment
import org.belratro.app.more.MoreIds
import org.belratro.app.more.R
import org.belratro.app.more.databinding.FragmentSettingsNotificationsBinding
import org.belratro.app.more.settings.SettingsFragment
import org.belratro.app.shared.components.fragment.notifications.NotificationsFragment

class SettingsNotificationsFragment: BaseFragment<SettingsNotificationsViewModel, FragmentSettingsNotificationsBinding>(
    R.layout.belratro_fragment_settings_notifications
),
    NotificationsFragment.Host {

    /**
     * The view model is scoped to this fragment and created on first access; NONE skips locking,
     * so access is expected only from the main thread.
     */
    private val notificationsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get<SettingsNotificationsViewModel>()
    }

    override val toolbar: MaterialToolbar
        get() = binding.toolbar.toolbar

    override val viewModel: SettingsNotificationsViewModel
        get() = notificationsViewModel

    /**
     * Does nothing when the parent is not a SettingsFragment.
     */
    override fun refresh() {
        settingsFragment?.refresh()
    }

    // The child fragment decides when it handles back; otherwise fall back to the default handling.
    override fun onBackPressed(): Boolean {
        return contentFragment?.onBackPressed() ?: super.onBackPressed()
    }

    override fun setRecyclerView(recyclerView: RecyclerView) {
        binding.scrollBar.setRecyclerView(recyclerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the fragment manager restores the existing child itself, so replacing it
        // here would drop that restored instance and its state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(MoreIds.contentContainer, NotificationsFragment.newInstance(false))
                .setReorderingAllowed(true)
                .commit()
        }
        // The toolbar's navigation icon goes through the activity's back handling.
        binding.toolbar.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }
    /**
     * Null when the container is empty or holds a fragment that is not a BaseFragment.
     */
    private val contentFragment: BaseFragment<*, *>?
        get() = childFragmentManager.findFragmentById(MoreIds.contentContainer)  as? BaseFragment<*, *>

    /** The settings screen that hosts this page; null when shown elsewhere. */
    private val settingsFragment: SettingsFragment?
        get() = parentFragment as? SettingsFragment
}
