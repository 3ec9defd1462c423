/*
 * Turns each text value, null included, into the result of isValidEmail and forwards that flag
 * downstream.
 */
package org.belratro.app.onboarding.setup.registration

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.utilities.extensions.isValidEmail

class FieldValidityCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        collector.emit(value.isValidEmail())
    }
}
