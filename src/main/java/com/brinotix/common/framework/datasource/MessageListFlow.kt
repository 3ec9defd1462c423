/*
 * Wraps a flow of inbox message lists so that each collection sends every list through
 * MessageListCollector, which yields AirshipMessage lists only while it is being collected.
 */
package com.brinotix.common.framework.datasource

import com.android.app.entity.AirshipMessage
import com.urbanairship.messagecenter.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessageListFlow(
    private val flow: Flow<List<Message>>,
) : Flow<List<AirshipMessage>> {

    override suspend fun collect(collector: FlowCollector<List<AirshipMessage>>) {
        flow.collect(MessageListCollector(collector))
    }
}
