/*
 * Holds seven captured values as a Kotlin two-argument function, so the reg wall can be rendered
 * later with a composer and change flags supplied by the caller.
 */
package com.brinotix.common.ui.view.regwall;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable content lambda that forwards its captured arguments to the reg wall renderer.
public final class RegwallContentLambda implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final String $buttonLabel;
    public final Function1 $onClick;
    public final Map $extras;
    public final Function1 $onResult;
    public final int $flags;

    /**
     * Keeps each value as given, with no null check; the Map reference itself is stored, so
     * changes made to it before invoke are seen by the renderer.
     */
    public RegwallContentLambda(String title, String subtitle, String buttonLabel, Function1 onClick, Map extras, Function1 onResult, int flags) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$buttonLabel = buttonLabel;
        this.$onClick = onClick;
        this.$extras = extras;
        this.$onResult = onResult;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts the first argument to Composer and the second to Integer, so any other type throws
        // ClassCastException. The flags value is passed through unchanged, and whatever the
        // renderer returns is discarded in favour of Unit.
        TalvodorRegWall.renderTalvodorRegWall(this.$title, this.$subtitle, this.$buttonLabel, this.$onClick, this.$extras, this.$onResult, this.$flags, (Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }
}
