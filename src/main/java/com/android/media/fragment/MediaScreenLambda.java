/*
 * Captures every argument of one LocalVideoControls call so the Compose runtime can repeat that
 * call later. The runtime invokes it with a Composer and an int, and invoke ignores the int. It
 * replays the captured values in their original order and returns Unit. Nothing is recomputed
 * between calls, so each replay sees the same state objects, colors and callbacks that existed
 * when this instance was built.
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

public final class MediaScreenLambda implements Function2 {
    public final VideoState screenState;
    public final ControllerState viewState;
    public final PlayerViewModel viewModel;
    public final Modifier modifier;
    public final long primaryColor;
    public final long secondaryColor;
    public final HazeState fragmentHazeState;
    public final Function0 onSkipUnskip;
    public final Function0 onDoubleTapSkip;
    public final Function0 onVideoClick;
    public final int changed;
    public final int defaults;

    /**
     * The two longs j and j2 land in primaryColor and secondaryColor in that order, so swapping
     * them at the call site swaps the colors with no type error.
     */
    public MediaScreenLambda(VideoState screenState, ControllerState viewState, PlayerViewModel viewModel, Modifier modifier, long j, long j2, HazeState hazeState, Function0 function0, Function0 function02, Function0 function03, int changed, int defaults) {
        this.screenState = screenState;
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.primaryColor = j;
        this.secondaryColor = j2;
        this.fragmentHazeState = hazeState;
        this.onSkipUnskip = function0;
        this.onDoubleTapSkip = function02;
        this.onVideoClick = function03;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Bit 0 is ORed into the captured flags before updateChangedFlags, which the Compose runtime
     * reads as a forced call, so the replay is not skipped even when no argument changed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes from the runtime; the changed flags are the captured ones.
        LocalVideoControlsKt.LocalVideoControls(
                this.screenState,
                this.viewState,
                this.viewModel,
                this.modifier,
                this.primaryColor,
                this.secondaryColor,
                this.fragmentHazeState,
                this.onSkipUnskip,
                this.onDoubleTapSkip,
                this.onVideoClick,
                (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
