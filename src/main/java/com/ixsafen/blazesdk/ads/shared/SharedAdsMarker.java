/*
 * Interface that declares no members, so implementing it adds only the type and no behavior.
 */
package com.ixsafen.blazesdk.ads.shared;

public interface SharedAdsMarker {
}
