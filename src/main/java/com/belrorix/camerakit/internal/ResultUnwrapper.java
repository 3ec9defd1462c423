/*
 * Mapper that returns the value of a LookupValue, or field a of a b32, and maps any other
 * LookupResult to EmptyValue.INSTANCE; null input fails the not-null check.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ResultUnwrapper implements Mapper {
    public static final ResultUnwrapper INSTANCE = new ResultUnwrapper();

    @Override
    public final Object apply(Object obj) {
        LookupResult result = (LookupResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        return result instanceof LookupValue ? ((LookupValue) result).value : result instanceof b32 ? ((b32) result).a : EmptyValue.INSTANCE;
    }
}
