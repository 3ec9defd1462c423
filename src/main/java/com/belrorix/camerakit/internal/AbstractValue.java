package com.belrorix.camerakit.internal;

/**
 * Base of what a lens's content is loaded from (GlbAsset, FromContentUri, ...): the key that
 * resource handlers resolve, compared by value.
 */
public abstract class AbstractValue {
}
