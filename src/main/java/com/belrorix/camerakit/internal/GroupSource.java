/*
 * Single-method interface reporting the name of its lens group.
 */
package com.belrorix.camerakit.internal;

/**
 * A source of lenses known by its group's name (BundledLensesSource).
 */
public interface GroupSource {
    String getGroupName();
}
