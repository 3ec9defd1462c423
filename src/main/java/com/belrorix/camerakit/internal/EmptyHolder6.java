/*
 * Final class declaring no fields, constructors or methods beyond the default.
 */
package com.belrorix.camerakit.internal;

public final class EmptyHolder6 {

}
