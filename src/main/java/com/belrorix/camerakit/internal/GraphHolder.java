/*
 * Plain holder that keeps one ComponentGraph reference.
 */
package com.belrorix.camerakit.internal;

public final class GraphHolder {
    public final ComponentGraph graph;

    public GraphHolder(ComponentGraph graph) {
        this.graph = graph;
    }
}
