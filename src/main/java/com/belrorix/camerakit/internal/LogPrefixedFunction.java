/*
 * Given a boolean flag and a log prefix, it calls load on the stored firstFunction Observable with
 * the flag wrapped in BooleanArg. It then flat-maps that result through a DelayedRetryMapper built
 * from stream, the prefix, secondFunction, firstFunction and the flag. Despite their names, all
 * three fields are Observables.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// 日志前缀函数类（LambdaBase子类、Function2接口实现类）
public final class LogPrefixedFunction extends Lambda implements Function2 {
    public final Observable firstFunction;
    public final Observable stream;
    public final Observable secondFunction;

    public LogPrefixedFunction(Observable processedCameraStreamTransform, Observable str, Observable processedCameraStreamTransform2) {
        super(2);
        this.firstFunction = processedCameraStreamTransform;
        this.stream = str;
        this.secondFunction = processedCameraStreamTransform2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException if the flag argument is null; the prefix is checked
        // explicitly on the next lines.
        boolean booleanValue = (Boolean) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "logPrefix");
        return this.firstFunction.load(new BooleanArg(booleanValue)).flatMap(new DelayedRetryMapper(this.stream, str, this.secondFunction, this.firstFunction, booleanValue));
    }
}
