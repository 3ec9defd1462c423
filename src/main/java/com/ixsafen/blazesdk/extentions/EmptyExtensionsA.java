/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.ixsafen.blazesdk.extentions;

public final class EmptyExtensionsA {
}
