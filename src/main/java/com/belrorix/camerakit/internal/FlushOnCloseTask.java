package com.belrorix.camerakit.internal;

/**
 * {@code FlushOnCloseTask} moves the pending writes of a {@link Connection} out under its lock
 * and then writes and flushes them to the connection's sink.
 */
public final class FlushOnCloseTask extends QueuedTask {

    public final Connection connection;

    public FlushOnCloseTask(Connection connection) {
        super(connection);
        this.connection = connection;
        SessionLog.instance.getClass();
    }

    @Override
    public final void execute() {
        Buffer a = new Buffer();

        SessionLog.instance.getClass();

        try {
            Connection connection2;
            synchronized (this.connection.lock) {

                Buffer buffer = this.connection.pendingBuffer;

                a.U0(buffer.b, buffer);

                connection2 = this.connection;
                // The flag is cleared under the lock, so a write arriving after this point
                // schedules a new flush.
                connection2.flushPending = false;
            }

            // The sink write and flush happen outside the lock.
            connection2.sink.U0(a.b, a);
            this.connection.sink.flush();

        } catch (Throwable e) {
            try {
                SessionLog.instance.getClass();
            } catch (Throwable suppressed) {
                // Any failure while logging is attached to the original error, which is always
                // rethrown.
                e.addSuppressed(suppressed);
            }
            throw e;
        }
    }

}
