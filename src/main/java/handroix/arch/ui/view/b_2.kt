package handroix.arch.ui.view

import androidx.lifecycle.ViewModelProvider
import handroix.arch.SchedulerProvider

/** Injects the members of an [a_2]. */
object b_2 {
    @JvmStatic
    fun a(instance: a_2, scheduler: SchedulerProvider) {
        instance.scheduler = scheduler
    }

    @JvmStatic
    fun b(instance: a_2, viewModelFactory: ViewModelProvider.Factory) {
        instance.viewModelFactory = viewModelFactory
    }
}
