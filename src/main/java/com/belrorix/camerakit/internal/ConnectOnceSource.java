/*
 * Hands each subscribing observer a shared connection held in cache, creating one through factory
 * only when cache holds null. subscribe first settles which connection is shared, then adds the
 * observer's InnerDisposable to that connection's observer array, and last replays the
 * connection's buffer to it.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes observers to a shared connection that is created on first use.
 */
public final class ConnectOnceSource implements ObservableSource {
	public final AtomicReference cache;
	public final BufferFactory factory;

	public ConnectOnceSource(AtomicReference cache, BufferFactory factory) {
		this.cache = cache;
		this.factory = factory;
	}

	@Override
	public void subscribe(Observer2 observer) {
		// A thread that loses the compareAndSet race drops the connection it just built and loops
		// to reuse the one another thread stored.
		SharedConnection conn;
		do {
			conn = (SharedConnection) cache.get();
			if (conn != null) {
				break;
			}
			ReplayBuffer connectable = factory.call();
			conn = new SharedConnection(connectable, cache);
		} while (!cache.compareAndSet(null, conn));
		InnerDisposable observerWrapper = new InnerDisposable(conn, observer);
		observer.onSubscribe(observerWrapper);
		// Copy-on-write add: an array one longer replaces the old one only if no other thread
		// changed it meanwhile, and a TERMINATED connection takes no new observers.
		InnerDisposable[] current;
		InnerDisposable[] next;
		do {
			current = (InnerDisposable[]) conn.observers.get();
			if (current == SharedConnection.TERMINATED) {
				break;
			}
			int n = current.length;
			next = new InnerDisposable[n + 1];
			System.arraycopy(current, 0, next, 0, n);
			next[n] = observerWrapper;
		} while (!conn.observers.compareAndSet(current, next));
		// onSubscribe may already have disposed the wrapper, so it is taken out again and gets no
		// replay.
		if (observerWrapper.disposed) {
			conn.remove(observerWrapper);
			return;
		}
		conn.buffer.replay(observerWrapper);
	}
}
