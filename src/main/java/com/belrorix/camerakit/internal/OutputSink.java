/*
 * append returns a sink, so several writes can be chained in one expression.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

/**
 * Where messages are written (WriterSink: a PrintWriter).
 */
public abstract class OutputSink {
    public abstract OutputSink append(Serializable message);
}
