/*
 * Turns each emitted list of Airship inbox messages into AirshipMessage entities and passes it
 * downstream, using an empty title when the title is null and keeping the original Message in
 * rawMessage.
 */
package com.brinotix.common.framework.datasource

import com.android.app.entity.AirshipMessage
import com.urbanairship.messagecenter.Message
import kotlinx.coroutines.flow.FlowCollector

class MessageListCollector(
    private val downstream: FlowCollector<List<AirshipMessage>>,
) : FlowCollector<List<Message>> {
    override suspend fun emit(value: List<Message>) {
        downstream.emit(value.map {
            AirshipMessage(
                id = it.id,
                title = it.title ?: "",
                sentDate = it.sentDate.toString(),
                isRead = it.isRead,
                rawMessage = it
            )
        })
    }
}
