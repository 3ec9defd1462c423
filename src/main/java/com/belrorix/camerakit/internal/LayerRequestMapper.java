/*
 * Kotlin function that maps a layer request to an integer layer id. Indexed requests use their
 * layer's index, and default requests map to 0.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayerRequestMapper extends Lambda implements Function1 {
    public static final LayerRequestMapper INSTANCE = new LayerRequestMapper();

    public LayerRequestMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return toLayerId(value);
    }

    public final Object toLayerId(Object value) {
        BaseLensKey layerRequest;
        Integer layerId;
        layerRequest = (BaseLensKey) value;
        Intrinsics.checkNotNullParameter(layerRequest, "layerRequest");
        // Only primary and secondary layer specs are accepted. Any other layer, or any other
        // request type, throws UnexpectedStateException. For example, a DefaultLayerRequest yields
        // 0, and an IndexedLayerRequest on a PrimaryLayerSpec yields that spec's getIndex().
        if (layerRequest instanceof IndexedLayerRequest) {
            LayerSpec layer = ((IndexedLayerRequest) layerRequest).layer;
            if (layer instanceof PrimaryLayerSpec || layer instanceof SecondaryLayerSpec) {
                layerId = layer.getIndex();
            } else {
                throw new UnexpectedStateException();
            }
        } else if (layerRequest instanceof DefaultLayerRequest) {
            layerId = Integer.valueOf(0);
        } else {
            throw new UnexpectedStateException();
        }
        return layerId;
    }
}
