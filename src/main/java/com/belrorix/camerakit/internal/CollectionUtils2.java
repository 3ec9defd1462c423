package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public abstract class CollectionUtils2 extends CollectionsBase {
    public static void addAll(Iterable elements, Collection $this$addAll) {
        Preconditions2.checkNotNull($this$addAll, "<this>");
        Preconditions2.checkNotNull(elements, "elements");
        if (elements instanceof Collection) {
            $this$addAll.addAll((Collection) elements);
            return;
        }
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            $this$addAll.add(iterator.next());
        }
    }

    public static void removeAllMatching(List list, Predicate predicate) {
        Preconditions2.checkNotNull(list, "<this>");
        if (!(list instanceof RandomAccess)) {
            if (!(list instanceof MutableIterableMarker)) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((Boolean) predicate.test(it.next())).booleanValue()) {
                        it.remove();
                    }
                }
                return;
            }
            String name = list.getClass().getName();
            String className = CollectionUtilsMarker.class.getName();
            throw (ClassCastException) Preconditions2.attachClassName(new ClassCastException(name.concat(" cannot be cast to kotlin.collections.MutableIterable")), className);
        } else {
            IntProgression indices = new IntRange(0, list.size() - 1);
            int last = indices.last;
            int step = indices.step;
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
                if (!((Boolean) predicate.test(element)).booleanValue()) {
                    if (writeIndex != current) {
                        list.set(writeIndex, element);
                    }
                    writeIndex++;
                }
            }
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
