/*
 * Serves as a disposable-effect body: invoke receives the effect scope and hands it, together with
 * the captured owner, player, pager state and callbacks, to observePlayerLifecycle. It returns
 * that call's result unchanged. The constructor order matches the call order, so all six captured
 * values reach observePlayerLifecycle in the positions given here.
 */
package com.android.media.fragment;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerEffectLambda implements Function1 {
    public final MutableState state;
    public final PagerState verticalPagerState;
    public final Function0 viewModel;
    public final LifecycleOwner activity;
    public final Function2 currentVideo;
    public final ExoPlayer player;

    public PagerEffectLambda(LifecycleOwner activity, ExoPlayer player, Function2 currentVideo, PagerState pagerState, Function0 function0, MutableState mutableState) {
        this.activity = activity;
        this.player = player;
        this.currentVideo = currentVideo;
        this.verticalPagerState = pagerState;
        this.viewModel = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object scope) {
        LifecycleOwner owner = this.activity;
        ExoPlayer player = this.player;
        Function2 currentVideo = this.currentVideo;
        PagerState verticalPagerState = this.verticalPagerState;
        Function0 viewModel = this.viewModel;
        MutableState state = this.state;
        // The single argument must be a DisposableEffectScope; otherwise the cast throws
        // ClassCastException before observePlayerLifecycle runs.
        return VerticalVideoPlayerKt.observePlayerLifecycle(
                owner, player, currentVideo, verticalPagerState, viewModel, state, (DisposableEffectScope) scope);
    }
}
