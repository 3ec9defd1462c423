/*
 * Base for Yospace events. Its package-private constructor lets only classes in this package
 * extend it, and it hands the type and timestamp straight to EventImpl.
 */
package com.valsafen.android.internal.event.yospace;

import com.valsafen.android.api.event.EventType;
import com.valsafen.android.api.event.yospace.YospaceEvent;
import com.valsafen.android.internal.event.EventImpl;

import java.util.Date;

public abstract class YospaceEventImpl<E extends YospaceEvent<E>> extends EventImpl<E> implements YospaceEvent<E> {
    YospaceEventImpl(EventType<E> eventType, Date timeStamp) {
        super(eventType, timeStamp);
    }
}
