package com.ixsafen.blazesdk.widgets.contracts;

import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout;

import java.util.Map;

/**
 * Defines a transformation that modifies a {@link BlazeWidgetLayout}.
 */
public interface WidgetLayoutTransformer {

    /**
     * Returns true if this transformer is compatible with the given one.
     */
    boolean isCompatible(WidgetLayoutTransformer otherType);

    /**
     * Applies transformations from this transformer to the layout, using the provided map.
     */
    BlazeWidgetLayout applyLayout(BlazeWidgetLayout layout, Map outputLayout);
}
