/*
 * On each get call, builds a map from event class to a file-backed queue, one per entry in the
 * handler registry. For each config it makes sure the storage directory exists. It then wires a
 * QueueSerializer, a FileQueueStore on the queue's .bin file, a QueueStorage, and a
 * FileLockedQueue guarded by a sibling lock file. Any failure, including checked I/O errors, is
 * rethrown unchecked through sneakyThrow.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EventQueueMapProvider implements Provider2 {
    public final Provider2 storageDirProvider;
    public final HandlerRegistry handlerRegistry;

    public EventQueueMapProvider(HandlerRegistry handlerRegistry2, Provider2 provider2) {
        this.storageDirProvider = provider2;
        this.handlerRegistry = handlerRegistry2;
    }

    @Override
    public final Object get() {
        try {
            File file = (File) this.storageDirProvider.get();
            Map map = (Map) this.handlerRegistry.handlers;
            // Both inputs are checked only after being read, so a null directory or handler map
            // fails here before any file work.
            Preconditions2.checkNotNull(file, "storageDirectory");
            Preconditions2.checkNotNull(map, "eventHandlers");
            Iterable entrySet = map.entrySet();
            // Presizes the map from the entry count using the helpers; the next line sets a floor
            // of 16 so small registries get the default capacity.
            int capacity = CollectionMaps.capacityFor(CollectionUtils.collectionSizeOrDefault(entrySet, 10));
            // LinkedHashMap keeps the registry's iteration order in the result.
            Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
                Class cls = (Class) entry.getKey();
                QueueConfig queueConfig = (QueueConfig) entry.getValue();
                // The directory check runs per entry, so an empty registry returns an empty map
                // without touching disk; if the directory already exists, mkdirs is skipped.
                if (file.exists() || file.mkdirs()) {
                    QueueSerializer queueSerializer = new QueueSerializer(queueConfig);
                    // e.g. queue name "events" gives events-queue.bin, with events-queue.bin.lock
                    // beside it in the same directory.
                    String str = queueConfig.queueName.concat("-queue.bin");
                    File file2 = new File(file, str);
                    linkedHashMap.put(cls, new FileLockedQueue(queueConfig.queueName, new File(file, str + ".lock"), new QueueStorage(new FileQueueStore(file2, queueSerializer), file2, queueConfig)));
                } else {
                    throw new IOException("Failed to create event queue storage directory at: " + file);
                }
            }
            return linkedHashMap;
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves get unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
