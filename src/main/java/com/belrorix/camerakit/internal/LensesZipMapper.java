/*
 * For each emitted lens list, zips the section's source with its other sequence and maps every
 * zipped pair through a LensListCombiner holding that list. Each list therefore yields a new
 * derived stream.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LensesZipMapper implements Mapper {
    public final SectionProperties sources;

    public LensesZipMapper(SectionProperties sources) {
        this.sources = sources;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        // A null list fails here, before any stream is built.
        Intrinsics.checkNotNullParameter(list, "lenses");
        SectionProperties properties = this.sources;
        ObservableSequence source = properties.source;
        SequenceSource other = properties.other;
        Intrinsics.checkNotNullParameter(source, "$this$zipWith");
        Intrinsics.checkNotNullParameter(other, "other");
        return source.zipWith(other).map(new LensListCombiner(list));
    }
}
