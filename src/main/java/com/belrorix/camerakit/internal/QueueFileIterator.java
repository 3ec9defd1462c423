/*
 * Walks the records of a FileQueue file in order and returns each record's bytes as a new array.
 * Every record is a 4-byte length header followed by its data, and offsets pass through
 * wrapPosition, so reading continues across the ring's end. The iterator fails fast: a modCount
 * change other than its own remove throws ConcurrentModificationException. hasNext and next also
 * throw IllegalStateException on a closed queue. remove deletes only the head, right after the
 * first next(), by rewriting the header and zeroing the old record.
 */
package com.belrorix.camerakit.internal;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class QueueFileIterator implements Iterator {
    public final FileQueue queue;
    /**
     * Snapshot of queue.modCount, refreshed only by this iterator's own remove.
     */
    public int expectedModCount;
    /**
     * Number of records returned since creation or the last remove; remove requires it to be
     * exactly 1.
     */
    public int index;
    /**
     * File offset of the next record's length header, advanced past each record by next().
     */
    public long nextOffset;

    public QueueFileIterator(FileQueue queue) {
        this.queue = queue;
        this.index = 0;
        this.nextOffset = queue.first.position;
        this.expectedModCount = queue.modCount;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        FileQueue queue = this.queue;
        if (!queue.closed) {
            if (queue.modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            // More records remain while fewer than elementCount have been returned.
            return index != queue.elementCount;
        }
        throw new IllegalStateException("closed");
    }

    @Override // java.util.Iterator
    public final Object next() {
        FileQueue queue = this.queue;
        if (!queue.closed) {
            if (queue.modCount != this.expectedModCount) {
                throw new ConcurrentModificationException();
            }
            int count = queue.elementCount;
            if (count == 0) {
                throw new NoSuchElementException();
            }
            if (index >= count) {
                throw new NoSuchElementException();
            }
            long current = this.nextOffset;
            QueueElement element;
            // An offset of 0 is taken as no record and yields QueueElement.NULL without reading a
            // header.
            if (current == 0L) {
                element = QueueElement.NULL;
            } else {
                // Reads the 4-byte length header into the queue's shared buffer and then decodes
                // it.
                queue.ringRead(current, queue.buffer, 4);
                int length = FileQueue.readInt(queue.buffer, 0);
                element = new QueueElement(length, current);
            }
            byte[] data = new byte[element.length];
            // Data starts 4 bytes after the header, and the following header comes right after the
            // data. Example: a 10-byte record at 100 has its data at 104 and the next header at
            // 114, before wrapping.
            long dataPosition = this.nextOffset = this.queue.wrapPosition(element.position + 4L);
            this.queue.ringRead(dataPosition, data, element.length);
            this.nextOffset = this.queue.wrapPosition(element.position + 4L + element.length);
            index++;
            return data;
        }
        throw new IllegalStateException("closed");
    }

    @Override // java.util.Iterator
    public final void remove() {
        try {
            FileQueue queue = this.queue;
            if (queue.modCount != this.expectedModCount) {
                throw new ConcurrentModificationException();
            }
            int count = queue.elementCount;
            if (count == 0) {
                throw new NoSuchElementException();
            }
            // index is 1 only when the head was just returned by the first next(); any other state
            // is refused.
            if (this.index != 1) {
                throw new UnsupportedOperationException("Removal is only permitted from the head.");
            }
            if (1 == count) {
                // Removing the only element resets the file to its initial, empty state.
                if (queue.closed) {
                    throw new IllegalStateException("closed");
                }
                // The header becomes length 4096, count 0, and first and last 0. Bytes from the
                // header's end up to 4096 are zeroed, and the file is truncated and synced only if
                // it had grown beyond 4096.
                queue.writeHeader(4096L, 0, 0L, 0L);
                queue.raf.seek(queue.headerLength);
                queue.raf.write(FileQueue.ZEROES, 0, 4096 - queue.headerLength);
                queue.elementCount = 0;
                queue.last = queue.first = QueueElement.NULL;
                if (queue.fileLength > 4096L) {
                    queue.raf.setLength(4096L);
                    queue.raf.getChannel().force(true);
                }
                queue.fileLength = 4096L;
                queue.modCount++;
            } else {
                if (count == 0) {
                    throw new NoSuchElementException();
                }
                if (1 > count) {
                    throw new IllegalArgumentException("Cannot remove more elements (1) than present in queue ("
                            + queue.elementCount + ").");
                }
                QueueElement first = queue.first;
                long position = first.position;
                int length = first.length;
                // The next head follows the old head's header and data. Example: an old head at 16
                // with length 8 gives a new head at 28, wrapped if that passes the file end.
                long newFirstPosition = queue.wrapPosition(4L + position + length);
                queue.ringRead(newFirstPosition, queue.buffer, 4);
                int newFirstLength = FileQueue.readInt(queue.buffer, 0);
                // Writing the header before updating elementCount, modCount and first means a
                // failed write leaves the in-memory state unchanged.
                queue.writeHeader(queue.fileLength, queue.elementCount - 1, newFirstPosition, queue.last.position);
                queue.elementCount--;
                queue.modCount++;
                queue.first = new QueueElement(newFirstLength, newFirstPosition);
                // Overwrite the removed element (header and data) with zeroes.
                long remaining = length + 4;
                while (remaining > 0L) {
                    byte[] zeroes = FileQueue.ZEROES;
                    // Zeroes at most 4096 bytes per write, so a 6000-byte record clears 6004 bytes
                    // as 4096 and then 1908.
                    int chunk = (int) Math.min(remaining, 4096);
                    queue.ringWrite(position, zeroes, chunk);
                    long written = chunk;
                    remaining -= written;
                    position += written;
                }
            }
            // Resynchronizing with the new modCount keeps this iterator usable after its own
            // removal. index drops back to 0, so the following next() returns the new head.
            this.expectedModCount = this.queue.modCount;
            this.index--;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from the file calls unchanged, without wrapping or
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
