package com.belrorix.camerakit.internal;

/**
 * Base of the collection helper classes (ListUtils, CollectionUtils2): static helpers only.
 */
public abstract class CollectionsBase {
}
