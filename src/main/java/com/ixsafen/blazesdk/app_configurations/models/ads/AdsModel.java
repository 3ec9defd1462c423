/*
 * Empty interface; implementers share this type but no declared methods.
 */
package com.ixsafen.blazesdk.app_configurations.models.ads;

public interface AdsModel {
}
