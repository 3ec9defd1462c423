/*
 * Generic base for screens whose layout Fragment's layout-id constructor inflates: onCreate
 * installs any non-null transitions, onViewCreated binds the already inflated view, and
 * onDestroyView tears the binding down, so binding works only between those two view callbacks.
 * Subclasses provide viewModel and may override the transition properties, which must be ready by
 * onCreate.
 */
package org.belratro.app.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.transition.Transition
import org.belratro.app.domain.watch.CastIntroOverlaySetter
import org.belratro.app.domain.watch.CastOverlayPolicy
import org.belratro.media.MediaManager

/**
 * The base of the app's screens: the layout's data binding (bound to the view's lifecycle while the
 * view exists), the screen's view model and the toolbar set up as the activity's action bar.
 */
abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    abstract val viewModel: VM

    /**
     * Nothing here assigns or reads it; it must be set before its first read, which otherwise
     * throws UninitializedPropertyAccessException.
     */
    open lateinit var mediaManager: MediaManager

    /**
     * Like mediaManager, this and the setter below are open lateinit properties that this class
     * never reads, and reading either before assignment throws.
     */
    open lateinit var shouldShowCastIntroductoryOverlay: CastOverlayPolicy

    open lateinit var setShouldShowCastIntroductoryOverlay: CastIntroOverlaySetter

    /** The screen's transitions (Material's motion); null keeps the fragment's default. */
    open val enterMaterialTransition: Transition? = null

    open val exitMaterialTransition: Transition? = null

    open val returnMaterialTransition: Transition? = null

    open val reenterMaterialTransition: Transition? = null

    /**
     * Null before onViewCreated and after onDestroyView; the check in binding turns a read in
     * those windows into IllegalStateException.
     */
    private var viewBinding: B? = null

    /** The binding of the current view; reading it outside the view's lifetime throws. */
    val binding: B
        get() = checkNotNull(viewBinding) { "The binding is read outside the view's lifetime" }

    /**
     * Set here, before the view exists, so the transitions are in place when the fragment first
     * appears.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterMaterialTransition?.let { enterTransition = it }
        exitMaterialTransition?.let { exitTransition = it }
        returnMaterialTransition?.let { returnTransition = it }
        reenterMaterialTransition?.let { reenterTransition = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With viewLifecycleOwner as owner, LiveData in the layout stops being observed when the
        // view dies, not the fragment; if bind gives null, viewBinding stays null and binding
        // throws.
        viewBinding = DataBindingUtil.bind<B>(view)?.also { it.lifecycleOwner = viewLifecycleOwner }
    }

    override fun onDestroyView() {
        // Unbinding first stops pending binding updates, and clearing the reference keeps a
        // fragment on the back stack from holding its destroyed view.
        viewBinding?.unbind()
        viewBinding = null
        super.onDestroyView()
    }

    /**
     * Makes [toolbar] the activity's action bar; a tap on the toolbar runs [onReselected].
     */
    fun setupToolbar(
        toolbar: Toolbar,
        @StringRes title: Int? = null,
        showBackButton: Boolean = false,
        hasOptionsMenu: Boolean = false,
        onReselected: (() -> Unit)? = null,
    ) {
        // requireActivity throws IllegalStateException when detached, and the cast throws
        // ClassCastException unless the host is an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(showBackButton)
            if (title != null) setTitle(title)
        }
        setHasOptionsMenu(hasOptionsMenu)
        // Routing through onBackPressedDispatcher runs registered back callbacks just as the
        // system back button would.
        if (showBackButton) toolbar.setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
        if (onReselected != null) toolbar.setOnClickListener { onReselected() }
    }

    /** Whether the screen took the back press; the host goes back when it did not. */
    open fun onBackPressed(): Boolean = false
}
