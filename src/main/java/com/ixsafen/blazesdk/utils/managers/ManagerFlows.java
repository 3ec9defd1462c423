/*
 * Exposes one shared event flow to the whole process, plus a read-only view of it for collectors.
 */
package com.ixsafen.blazesdk.utils.managers;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class ManagerFlows {
    /**
     * With no replay, no extra buffer and SUSPEND, emit waits until every active subscriber takes
     * the value. If there are no subscribers, the event is dropped.
     */
    public static final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public static final SharedFlow readOnlyEventFlow = FlowKt.asSharedFlow(eventFlow);
}
