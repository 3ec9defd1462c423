/*
 * Gives dialog fragments a view model factory and a SchedulerProvider by field injection, which
 * DaggerDialogFragment performs in onAttach. Reading either field before that throws
 * UninitializedPropertyAccessException.
 */
package handroix.arch.ui.view

import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerDialogFragment
import handroix.arch.SchedulerProvider
import javax.inject.Inject

/**
 * The base dialog fragment: injected by dagger-android, with the view model factory and schedulers.
 */
abstract class BaseDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var scheduler: SchedulerProvider
}
