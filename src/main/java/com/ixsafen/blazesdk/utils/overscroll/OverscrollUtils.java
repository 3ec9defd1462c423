/*
 * Empty final class with no members.
 */
package com.ixsafen.blazesdk.utils.overscroll;

public final class OverscrollUtils {}
