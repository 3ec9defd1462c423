/*
 * Static helpers that change collections in place. One appends every element of an iterable to a
 * target collection. The other deletes every list element for which a predicate returns true.
 * Removal picks its method by list type: sequential lists go through their iterator's remove,
 * while random-access lists are compacted by index and then have their tail trimmed.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableIterable;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class CollectionUtils2 extends CollectionsBase {
    public static void addAll(Iterable elements, Collection $this$addAll) {
        Intrinsics.checkNotNullParameter($this$addAll, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A Collection argument goes through the target's bulk addAll, and any other iterable is
        // walked one element at a time.
        if (elements instanceof Collection) {
            $this$addAll.addAll((Collection) elements);
            return;
        }
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            $this$addAll.add(iterator.next());
        }
    }

    public static void removeAllMatching(List list, Function1 predicate) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        if (!(list instanceof RandomAccess)) {
            // A list that carries KMappedMarker but not KMutableIterable is rejected with a
            // ClassCastException, and any other list is filtered through its iterator's remove.
            if (!(list instanceof KMappedMarker) || list instanceof KMutableIterable) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((Boolean) predicate.invoke(it.next())).booleanValue()) {
                        it.remove();
                    }
                }
                return;
            }
            String name = list.getClass().getName();
            throw TypeIntrinsics.throwCce(new ClassCastException(name.concat(" cannot be cast to kotlin.collections.MutableIterable")));
        } else {
            // Indices run from 0 to size-1 with step 1. For an empty list, last is -1, so hasNext
            // starts false and the loop body never runs.
            IntProgression indices = new IntRange(0, list.size() - 1);
            int last = indices.getLast();
            int step = indices.getStep();
            boolean hasNext = step > 0 ? last >= 0 : last <= 0;
            int writeIndex = 0;
            int index = hasNext ? 0 : last;
            // Compacts kept elements to the front of the list
            while (hasNext) {
                int current = index;
                if (index == last) {
                    if (!hasNext) {
                        throw new NoSuchElementException();
                    }
                    hasNext = false;
                } else {
                    index += step;
                }
                Object element = list.get(current);
                // Kept elements are copied down to writeIndex, so after the loop writeIndex equals
                // the number kept. For example, [a,b,c] with b removed becomes [a,c,c] with
                // writeIndex 2.
                if (!((Boolean) predicate.invoke(element)).booleanValue()) {
                    if (writeIndex != current) {
                        list.set(writeIndex, element);
                    }
                    writeIndex++;
                }
            }
            // The stale tail is removed from size-1 down to writeIndex, so each removal takes the
            // current last element. In the example, one remove drops the trailing c.
            if (writeIndex < list.size()) {
                int lastIndex = list.size() - 1;
                if (writeIndex <= lastIndex) {
                    while (true) {
                        list.remove(lastIndex);
                        if (lastIndex == writeIndex) {
                            return;
                        } else {
                            lastIndex--;
                        }
                    }
                }
            }
        }
    }
}
