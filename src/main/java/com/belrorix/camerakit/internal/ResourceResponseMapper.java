/*
 * Stateless singleton mapper that wraps each ResourceResponse in a new ResourceResult; the input
 * must be a non-null ResourceResponse, or the cast or the null check fails.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceResponseMapper implements Mapper {
    public static final ResourceResponseMapper INSTANCE = new ResourceResponseMapper();

    @Override
    public final Object apply(Object input) {
        ResourceResponse resourceResponse = (ResourceResponse) input;
        Intrinsics.checkNotNullParameter(resourceResponse, "resourceResponse");
        return new ResourceResult(resourceResponse);
    }
}
