/*
 * Runs a callback once, the first time the watched view is attached to a window, but only if the
 * widget already has a data source; otherwise it raises WidgetNotInitializedException from inside
 * the attach callback.
 */
package com.ixsafen.blazesdk.widgets.ui;

import android.view.View;

import com.ixsafen.blazesdk.shared.exceptions.BlazeException;

import kotlin.jvm.functions.Function0;

public final class WidgetAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final BlazeBaseWidget widget;
    public final Function0 onWidgetReady;

    public WidgetAttachListener(final View view, final BlazeBaseWidget widget, final Function0 onWidgetReady) {
        this.view = view;
        this.widget = widget;
        this.onWidgetReady = onWidgetReady;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        // Because the listener removes itself first, it fires only once, even when the check below
        // throws.
        this.view.removeOnAttachStateChangeListener(this);
        if (widget.dataSource != null) {
            onWidgetReady.invoke();
        } else {
            throw sneakyThrow(BlazeException.WidgetNotInitializedException.INSTANCE);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
    }

    // Rethrows the given throwable without declaring it, as Kotlin does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes through unchanged;
        // the declared RuntimeException return type only lets callers write throw, and the method
        // never returns normally.
        throw (T) thrown;
    }
}
