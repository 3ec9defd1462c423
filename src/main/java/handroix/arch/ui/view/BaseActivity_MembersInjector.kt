/*
 * Static setters for BaseActivity's injected fields: a writes scheduler and b writes
 * viewModelFactory, each replacing any earlier value.
 */
package handroix.arch.ui.view

import androidx.lifecycle.ViewModelProvider
import handroix.arch.SchedulerProvider

/** Injects the members of a [BaseActivity]. */
object BaseActivity_MembersInjector {
    @JvmStatic
    fun a(instance: BaseActivity, scheduler: SchedulerProvider) {
        instance.scheduler = scheduler
    }

    @JvmStatic
    fun b(instance: BaseActivity, viewModelFactory: ViewModelProvider.Factory) {
        instance.viewModelFactory = viewModelFactory
    }
}
