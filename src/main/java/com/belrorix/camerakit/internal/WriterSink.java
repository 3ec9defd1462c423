/*
 * Output sink that prints each appended message to a PrintWriter and returns itself, so appends
 * can be chained.
 */
package com.belrorix.camerakit.internal;

import java.io.PrintWriter;
import java.io.Serializable;

public final class WriterSink extends OutputSink {

    public final PrintWriter writer;

    public WriterSink(PrintWriter printWriter) {
        this.writer = printWriter;
    }

    @Override
    public final OutputSink append(Serializable message) {
        // print uses String.valueOf, so a null message prints as null.
        this.writer.print(message);
        return this;
    }
}
