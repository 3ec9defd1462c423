/*
 * Turns a pair of picked media items and selection info into a MediaSelectionResult. Each item is
 * converted by the converter's item mapper using the selection context, and the entries are
 * gathered by CollectionHelper.toSet. Source and context come from the selection info.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class MediaResultMapper implements Mapper {
    public final MediaConverter converter;

    public MediaResultMapper(MediaConverter mediaConverter) {
        this.converter = mediaConverter;
    }

    @Override // com.belrorix.camerakit.internal.Mapper
    public final Object apply(Object obj) {
        Tuple tuple = (Tuple) obj;
        Intrinsics.checkNotNullParameter(tuple, "<name for destructuring parameter 0>");
        Collection collection = (Collection) tuple.first;
        SelectionInfo selectionInfo = (SelectionInfo) tuple.second;
        // An empty collection skips the mapping, and the shared EmptyItems value is used as the
        // items.
        if (collection.isEmpty()) {
            return new MediaSelectionResult(EmptyItems.INSTANCE, selectionInfo.source, selectionInfo.context);
        }
        MediaConverter mediaConverter = this.converter;
        // The list is sized to the input count, since each item yields exactly one mapped entry.
        ArrayList arrayList = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            MediaItem item = (MediaItem) it.next();
            ItemMapper itemMapper = mediaConverter.itemMapper;
            Intrinsics.checkNotNullExpressionValue(item, "it");
            // The cast requires every mapped value to be a MediaEntry; any other type throws
            // ClassCastException.
            arrayList.add((MediaEntry) itemMapper.map(item, selectionInfo.context));
        }
        return new MediaSelectionResult(CollectionHelper.toSet(arrayList), selectionInfo.source, selectionInfo.context);
    }
}
