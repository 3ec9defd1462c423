/*
 * Turns a flow of strings into a flow of booleans: collecting wraps the downstream collector, so
 * each upstream string is re-emitted as its isValidEmail result, and nothing runs until collect is
 * called.
 */
package org.belratro.app.onboarding.authentication

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.utilities.extensions.isValidEmail

// Maps each entered email to whether it is valid.
class MappedLoginFlow(private val flow: Flow<String>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(MappedLoginCollector(collector))
    }

    class MappedLoginCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            downstream.emit(value.isValidEmail())
        }
    }
}
