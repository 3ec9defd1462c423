/*
 * Empty interface that declares no methods.
 */
package com.ixsafen.blazesdk.utils.overscroll.adapters;

public interface OverscrollAdapter {}
