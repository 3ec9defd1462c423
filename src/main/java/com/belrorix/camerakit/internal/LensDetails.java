/*
 * Plain holder of a lens's public attributes in final fields, with identity equality, since no
 * equals is defined.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;
import java.util.Map;
import java.util.Set;

/**
 * A lens as the public API describes it.
 */
public final class LensDetails {
    public final String id;
    public final String version;
    public final String name;
    public final Set tags;
    /**
     * launchData is a raw map, like the raw sets, so readers must cast its entries.
     */
    public final Map launchData;
    public final Set supportedMediaFormats;
    public final LensesComponent.Lens.Facing facing;
    public final Set extraMedia;

    /**
     * Collections are stored as passed, not copied, so later changes to them show through here.
     */
    public LensDetails(String id, String version, String name, Set tags, Map launchData,
                       Set supportedMediaFormats, LensesComponent.Lens.Facing facing, Set extraMedia) {
        this.id = id;
        this.version = version;
        this.name = name;
        this.tags = tags;
        this.launchData = launchData;
        this.supportedMediaFormats = supportedMediaFormats;
        this.facing = facing;
        this.extraMedia = extraMedia;
    }
}
