/*
 * Stateless mapper, shared as a singleton, that turns a ResultContainer into its results stream
 * transformed by ResultTransform; a null input throws.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Mapper {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override // com.belrorix.camerakit.internal.Mapper
    public final Object apply(Object obj) {
        ResultContainer source = (ResultContainer) obj;
        Intrinsics.checkNotNull(source, "");
        return source.results().stream().transform(ResultTransform.INSTANCE);
    }
}
