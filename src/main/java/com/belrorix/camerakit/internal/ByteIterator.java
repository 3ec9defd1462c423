/*
 * Iterator over a queue file's raw byte entries. The delegate supplies each entry, and next turns
 * it into an object with the owning FileObjectQueue's converter, while hasNext and remove pass
 * straight through.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class ByteIterator implements Iterator {
  public final FileObjectQueue queue;
  public final QueueFileIterator delegate;

  public ByteIterator(FileObjectQueue queue, QueueFileIterator delegate) {
    this.queue = queue;
    this.delegate = delegate;
  }

  @Override
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override
  public final Object next() {
    byte[] bytes = (byte[]) this.delegate.next();
    return this.queue.converter.fromBytes(bytes);
  }

  @Override
  public final void remove() {
    this.delegate.remove();
  }

}
