package handroix.arch.ui.view

import androidx.lifecycle.ViewModelProvider
import handroix.arch.SchedulerProvider

/** Injects the members of an [f_2]. */
object g_2 {
    @JvmStatic
    fun a(instance: f_2, scheduler: SchedulerProvider) {
        instance.scheduler = scheduler
    }

    @JvmStatic
    fun b(instance: f_2, viewModelFactory: ViewModelProvider.Factory) {
        instance.viewModelFactory = viewModelFactory
    }
}
