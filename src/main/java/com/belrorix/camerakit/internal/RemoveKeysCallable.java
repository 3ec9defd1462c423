/*
 * Callable that collects the key names of the given entries and removes every matching key from
 * the applicator's KeyedSets map. It returns the removed name-to-set pairs as a new map.
 */
package com.belrorix.camerakit.internal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RemoveKeysCallable implements Callable {
    public final DefaultFilterApplicator applicator;
    public final List entries;

    public RemoveKeysCallable(List list, DefaultFilterApplicator defaultFilterApplicator) {
        this.entries = list;
        this.applicator = defaultFilterApplicator;
    }

    @Override
    public final Object call() {
        Iterable<KeyedEntry> iterable = this.entries;
        // The set drops duplicate names; entries named a, a and b give {a, b}.
        HashSet hashSet = new HashSet(this.entries.size());
        for (KeyedEntry keyedEntry : iterable) {
            hashSet.add(keyedEntry.key.name);
        }
        KeyedSets keyedSets = this.applicator.keyedSets;
        // With no entries, EmptyKeyMap.INSTANCE is returned without locking or touching the map.
        if (hashSet.isEmpty()) {
            return EmptyKeyMap.INSTANCE;
        }
        Object finalObj;
        // Locking on the KeyedSets object keeps the scan and removal atomic for other code that
        // synchronizes on the same object.
        synchronized (keyedSets) {
            Map hashMap = new HashMap(hashSet.size());
            Iterator it = keyedSets.map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String str = (String) entry.getKey();
                Set set = (Set) entry.getValue();
                if (hashSet.contains(str)) {
                    hashMap.put(str, set);
                    // Removing through the iterator avoids ConcurrentModificationException during
                    // the scan; requested names not present in the map are simply absent from the
                    // result.
                    it.remove();
                }
            }
            finalObj = hashMap;
        }
        return finalObj;
    }
}
