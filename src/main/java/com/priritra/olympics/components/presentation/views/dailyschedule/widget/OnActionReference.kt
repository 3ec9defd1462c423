package com.priritra.olympics.components.presentation.views.dailyschedule.widget

import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.EventMedalTrackerAction
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.EventMedalTrackerViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to EventMedalTrackerViewModel.onAction with arity 1; the signature string must
 * match that method's JVM descriptor, taking EventMedalTrackerAction and returning void.
 */
internal class OnActionReference(
    viewModel: Any?,
) : FunctionReferenceImpl(
    1,
    viewModel,
    EventMedalTrackerViewModel::class.java,
    "onAction",
    "onAction(Lcom/priritra/olympics/components/presentation/uimodels/eventmedaltracker/EventMedalTrackerAction;)V",
    0,
), (EventMedalTrackerAction) -> Any? {
    /**
     * Casts the bound receiver, so constructing this with anything other than a
     * EventMedalTrackerViewModel fails with ClassCastException on the first invoke.
     */
    override fun invoke(action: EventMedalTrackerAction): Any? {
        return (receiver as EventMedalTrackerViewModel).onAction(action)
    }
}
