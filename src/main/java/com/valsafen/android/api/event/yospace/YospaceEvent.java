package com.valsafen.android.api.event.yospace;

import com.valsafen.android.api.event.Event;

/**
 * An event of the Yospace integration.
 */
public interface YospaceEvent<E extends YospaceEvent<E>> extends Event<E> {
}
