package handroix.arch.ui.view

import androidx.lifecycle.ViewModelProvider
import handroix.arch.d_2

/** Injects the members of an [f_2]. */
object g_2 {
    @JvmStatic
    fun a(instance: f_2, scheduler: d_2) {
        instance.scheduler = scheduler
    }

    @JvmStatic
    fun b(instance: f_2, viewModelFactory: ViewModelProvider.Factory) {
        instance.viewModelFactory = viewModelFactory
    }
}
