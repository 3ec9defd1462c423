/*
 * Singleton LensUriOps that reads, replaces and builds a source for the URI of a Lens. withUri
 * swaps the URI inside the resource entry for the lens's current resource format. It then returns
 * a copy of the lens with a new resource map. createSource picks a source type from the lens's URI
 * and resource format.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContentLensUriHelper implements LensUriOps {
    public static final ContentLensUriHelper INSTANCE = new ContentLensUriHelper();

    @Override
    public Lens withUri(Lens lens, LensSource uri) {
        Preconditions2.checkNotNull(lens, "lens");
        Preconditions2.checkNotNull(uri, "uri");
        ResourceFormat resourceFormat = lens.resourceFormat;
        Preconditions2.checkNotNull(resourceFormat, "resourceFormat");
        ResourceEntry resourceEntry = (ResourceEntry) lens.resources.get(resourceFormat);
        if (resourceEntry == null) {
            // When the format has no entry yet, an entry built from nulls supplies the descriptor,
            // name and options that carry over.
            resourceEntry = new ResourceEntry(null, null, null, null, 15);
        }
        Descriptor descriptor = resourceEntry.descriptor;
        String str = resourceEntry.name;
        Options options = resourceEntry.options;
        ResourceEntry resourceEntry2 = new ResourceEntry(uri, descriptor, str, options);
        Map map = lens.resources;
        Preconditions2.checkNotNull(map, "<this>");
        // The map is copied before the new entry is put, so the original lens's resources stay
        // unchanged.
        Map resources = new LinkedHashMap(map);
        resources.put(resourceFormat, resourceEntry2);
        return Lens.copy(lens, (LinkedHashMap) resources, null, null, false, 0, 65533);
    }

    @Override
    public LensSource getUri(Lens lens) {
        Preconditions2.checkNotNull(lens, "lens");
        return lens.getUri();
    }

    @Override
    public String toString() {
        return "ContentLensUriHelper";
    }

    @Override
    public AbstractValue createSource(Lens lens) {
        Preconditions2.checkNotNull(lens, "lens");
        LensSource lensUri = lens.getUri();
        ResourceFormat resourceFormat = lens.resourceFormat;
        ResourceEntry entry;
        ResourceEntry formatEntry;
        // Cases are tried in order. A ContentUri gives FromContentUri, an ImageFormat gives
        // ImageSource, and a RemoteUri gives RemoteUriSource with the format entry's descriptor
        // and name when that entry exists. Anything else yields null.
        return lensUri instanceof ContentUri ? new FromContentUri((ContentUri) lensUri) : resourceFormat instanceof ImageFormat ? new ImageSource(lens.id, lens.resources, (ImageFormat) resourceFormat, lens.config) : lensUri instanceof RemoteUri ? new RemoteUriSource(lens.id, (RemoteUri) lensUri, resourceFormat, (entry = (ResourceEntry) lens.resources.get(resourceFormat)) != null ? entry.descriptor : null, (formatEntry = (ResourceEntry) lens.resources.get(lens.resourceFormat)) != null ? formatEntry.name : null, lens.config) : null;
    }
}
