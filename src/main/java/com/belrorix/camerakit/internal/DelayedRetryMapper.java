/*
 * Maps each input to a result built from the first connectivity state, or from two delay sources
 * when that state does not arrive in time. The retry flag goes both to the fallback mapper and to
 * the final result mapper.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedRetryMapper implements Mapper {
    public final ViewSource firstDelay;
    public final boolean retryEnabled;
    public final ConnectivitySource source;
    public final ViewSource secondDelay;

    public DelayedRetryMapper(
        ConnectivitySource source, String label, ViewSource firstDelay, ViewSource secondDelay, boolean retryEnabled) {
        this.source = source;
        this.firstDelay = firstDelay;
        this.secondDelay = secondDelay;
        this.retryEnabled = retryEnabled;
    }

    @Override
    public final Object apply(Object input) {
        // Takes only the first state and waits at most one second; if that fails, the merge of
        // firstDelay mapped through IdleStateMapper and secondDelay mapped through
        // RetryStateMapper is used instead.
        CompletionSource completion =
            this.source
                .states()
                .first()
                .timeout(1L, TimeUnit.SECONDS)
                .onErrorResumeWith(
                    EventStream.merge(
                        this.firstDelay.map(IdleStateMapper.INSTANCE),
                        this.secondDelay.map(new RetryStateMapper(this.retryEnabled))));
        return new ResultSource(completion).map(new FlagAwareMapper(this.retryEnabled));
    }
}
