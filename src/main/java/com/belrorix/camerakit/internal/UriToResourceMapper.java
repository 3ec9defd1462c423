/*
 * Mapper that wraps each resource URI in a resource bound to one shared store.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class UriToResourceMapper implements Mapper {
    public final ResourceStore resourceStore;

    public UriToResourceMapper(ResourceStore store) {
        this.resourceStore = store;
    }

    @Override
    public final Object apply(Object obj) {
        ResourceUri uri = (ResourceUri) obj;
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Each call creates a new resource object, even for the same URI.
        return new UriResource(this.resourceStore, uri);
    }
}
