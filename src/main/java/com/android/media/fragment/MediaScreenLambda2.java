/*
 * Holds the same twelve captured values as MediaScreenLambda and replays them into
 * LocalVideoControls when the Compose runtime calls invoke with a Composer. Only the field names
 * differ. The three callbacks are still passed as the eighth, ninth and tenth arguments, so their
 * meaning comes from that position and not from the names onSkipForward, onSkipBackward or
 * onDoubleTap.
 */
package com.android.media.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.android.media.viewmodel.PlayerViewModel;

import dev.chrisbanes.haze.HazeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MediaScreenLambda2 implements Function2 {
    public final VideoState screenState;
    public final ControllerState viewState;
    public final PlayerViewModel viewModel;
    public final Modifier modifier;
    public final long primaryColor;
    public final long secondaryColor;
    public final HazeState fragmentHazeState;
    public final Function0 onSkipForward;
    public final Function0 onSkipBackward;
    public final Function0 onDoubleTap;
    public final int changed;
    public final int defaults;

    public MediaScreenLambda2(VideoState screenState, ControllerState viewState, PlayerViewModel viewModel, Modifier modifier, long j, long j2, HazeState hazeState, Function0 function0, Function0 function02, Function0 function03, int changed, int defaults) {
        this.screenState = screenState;
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.fragmentHazeState = hazeState;
        this.onSkipForward = function0;
        this.onSkipBackward = function02;
        this.onDoubleTap = function03;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer arrives as the first invoke argument, and the second argument is unused.
        // changed gets bit 0 set for a forced replay, while defaults passes through unchanged so
        // parameters left at their defaults stay defaulted.
        LocalVideoControlsKt.LocalVideoControls(
                this.screenState,
                this.viewState,
                this.viewModel,
                this.modifier,
                this.primaryColor,
                this.secondaryColor,
                this.fragmentHazeState,
                this.onSkipForward,
                this.onSkipBackward,
                this.onDoubleTap,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
