/*
 * Static setters for BaseDialogFragment's injected fields: a writes scheduler and b writes
 * viewModelFactory, each replacing any earlier value.
 */
package handroix.arch.ui.view

import androidx.lifecycle.ViewModelProvider


/** Injects the members of a [BaseDialogFragment]. */
object BaseDialogFragment_MembersInjector {
    @JvmStatic
    fun a(instance: BaseDialogFragment, scheduler: handroix.arch.SchedulerProvider) {
        instance.scheduler = scheduler
    }

    @JvmStatic
    fun b(instance: BaseDialogFragment, viewModelFactory: ViewModelProvider.Factory) {
        instance.viewModelFactory = viewModelFactory
    }
}
