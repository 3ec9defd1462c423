/*
 * Turns a flow of strings into a flow of booleans: collecting wraps the downstream collector, and
 * each upstream string is passed to the view model's isEmailFilled, whose result is emitted
 * downstream.
 */
package org.belratro.app.onboarding.authentication

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each entered password to whether the view model accepts it.
class PasswordValidationFlow(
    private val flow: Flow<String>,
    private val model: AuthenticationViewModel
) :
    Flow<Boolean> {

    /**
     * The flow is cold, so the model is not consulted until something collects.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PasswordValidationCollector(collector, model))
    }

    class PasswordValidationCollector(
        private val downstream: FlowCollector<Boolean>,
        private val model: AuthenticationViewModel
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            downstream.emit(model.isEmailFilled(value))
        }
    }
}
