package handroix.arch.ui.view

import androidx.lifecycle.ViewModelProvider


/** Injects the members of a [c_2]. */
object d_2 {
    @JvmStatic
    fun a(instance: c_2, scheduler: handroix.arch.SchedulerProvider) {
        instance.scheduler = scheduler
    }

    @JvmStatic
    fun b(instance: c_2, viewModelFactory: ViewModelProvider.Factory) {
        instance.viewModelFactory = viewModelFactory
    }
}
