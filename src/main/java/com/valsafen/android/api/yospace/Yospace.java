/*
 * Dispatches YospaceEvent objects and exposes the current Yospace analytic Session, which may be
 * null.
 */
package com.valsafen.android.api.yospace;

import androidx.annotation.Nullable;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.yospace.YospaceEvent;
import com.yospace.android.hls.analytic.Session;

public interface Yospace extends EventDispatcher<YospaceEvent> {

    @Nullable
    Session getActiveSession();
}
