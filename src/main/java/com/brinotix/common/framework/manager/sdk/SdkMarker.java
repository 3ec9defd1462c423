/*
 * Declares an empty final class with no fields or methods.
 */
package com.brinotix.common.framework.manager.sdk;

public final class SdkMarker {
}
