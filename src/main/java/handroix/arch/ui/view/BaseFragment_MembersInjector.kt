/*
 * Static setters for BaseFragment's injected fields: a writes scheduler and b writes
 * viewModelFactory, each replacing any earlier value.
 */
package handroix.arch.ui.view

import androidx.lifecycle.ViewModelProvider
import handroix.arch.SchedulerProvider

/** Injects the members of a [BaseFragment]. */
object BaseFragment_MembersInjector {
    @JvmStatic
    fun a(instance: BaseFragment, scheduler: SchedulerProvider) {
        instance.scheduler = scheduler
    }

    @JvmStatic
    fun b(instance: BaseFragment, viewModelFactory: ViewModelProvider.Factory) {
        instance.viewModelFactory = viewModelFactory
    }
}
