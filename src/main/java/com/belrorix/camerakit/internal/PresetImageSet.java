/*
 * Subclasses supply the lens id and a raw list of preset images.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * The preset images offered for a lens.
 */
public abstract class PresetImageSet {
    public abstract AssetId getLensId();

    public abstract List getPresetImages();
}
