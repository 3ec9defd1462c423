/*
 * Gives fragments a view model factory and a SchedulerProvider by field injection, which
 * DaggerFragment performs in onAttach. Reading either field before that throws
 * UninitializedPropertyAccessException.
 */
package handroix.arch.ui.view

import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import handroix.arch.SchedulerProvider
import javax.inject.Inject

/**
 * The base fragment: injected by dagger-android, with the view model factory and schedulers.
 */
abstract class BaseFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var scheduler: SchedulerProvider
}
