/*
 * execute and executeFor return their result synchronously, while executeAsync returns a Single
 * and takes a no-argument onStarted and a one-argument onFinished. timings takes a duration with
 * its TimeUnit and returns a raw Observable.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An operation on the lens core that reports how long each run takes: run now (execute, executeFor), or later
 * (executeAsync, calling onStarted before and onFinished with the result after), and the durations of the runs
 * (timings).
 */
public interface Tracker {
    Object execute(Object input);

    Object executeFor(bg argument);

    Single executeAsync(Object input, Function0 onStarted, Function1 onFinished);

    Observable timings(long duration, TimeUnit timeUnit);
}
