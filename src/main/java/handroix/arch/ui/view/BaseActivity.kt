/*
 * Gives activities a view model factory and a SchedulerProvider by field injection, which
 * DaggerAppCompatActivity performs in onCreate. Reading either field before that throws
 * UninitializedPropertyAccessException.
 */
package handroix.arch.ui.view

import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import handroix.arch.SchedulerProvider
import javax.inject.Inject

/**
 * The base activity: injected by dagger-android, with the view model factory and schedulers.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var scheduler: SchedulerProvider
}
