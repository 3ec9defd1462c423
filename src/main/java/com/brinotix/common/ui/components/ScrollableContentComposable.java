/*
 * Packages the sixteen arguments of MainScaffold.show into a two-argument function object. The
 * constructor captures them once in final fields. Each invoke call then forwards all of them
 * together with the Composer and Integer it receives. Repeated calls therefore always pass the
 * same captured values.
 */
package com.brinotix.common.ui.components;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.android.coreui.modelnew.items.DialogItemModel;
import com.brinotix.common.ui.view.onboarding.OnboardingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScrollableContentComposable
        implements Function2 {

    public final Modifier modifier;
    public final ScrollState scrollState;

    public final Function2 contentLambda;

    /**
     * This field is boxed, so unlike enabled and expanded it can hold null.
     */
    public final Boolean visible;

    public final DialogItemModel item;

    public final Function2 bodyLambda;

    public final int columns;

    public final int rows;
    public final int padding;

    public final String title;
    public final long duration;

    public final Function2 footerLambda;

    public final OnboardingViewModel header;

    public final boolean enabled;

    public final boolean expanded;
    public final Function0 onClick;

    /**
     * Parameters arrive in a different order than the fields are declared. invoke follows this
     * constructor order when calling show, so a change to either list must keep them matched.
     */
    public ScrollableContentComposable(Modifier modifier, Boolean visible, String title, Function2 contentLambda, ScrollState scrollState, long duration,
                                       Function0 onClick, OnboardingViewModel header, DialogItemModel item, boolean enabled, Function2 footerLambda, Function2 bodyLambda, boolean expanded, int columns, int rows, int padding) {
        this.modifier = modifier;
        this.visible = visible;
        this.title = title;
        this.contentLambda = contentLambda;
        this.scrollState = scrollState;
        this.duration = duration;
        this.onClick = onClick;
        this.header = header;
        this.item = item;
        this.enabled = enabled;
        this.footerLambda = footerLambda;
        this.bodyLambda = bodyLambda;
        this.expanded = expanded;
        this.columns = columns;
        this.rows = rows;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The raw arguments are cast unchecked. Anything other than a Composer and an Integer
        // fails with ClassCastException, while a null passes the cast unchanged.
        return MainScaffold.show(this.modifier, this.visible, this.title, this.contentLambda, this.scrollState, this.duration, this.onClick, this.header, this.item, this.enabled, this.footerLambda, this.bodyLambda, this.expanded, this.columns, this.rows, this.padding, (Composer) obj, (Integer) obj2);
    }
}
