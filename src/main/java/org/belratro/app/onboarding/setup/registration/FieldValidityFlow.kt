/*
 * Cold Boolean flow: each collect subscribes to the text source again and passes values through
 * FieldValidityCollector.
 */
package org.belratro.app.onboarding.setup.registration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FieldValidityFlow(
    private val source: Flow<String?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FieldValidityCollector(collector))
    }
}
