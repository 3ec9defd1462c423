/*
 * Interface extending BlazeParcelable without adding any members.
 */
package com.ixsafen.blazesdk.players.models;

import com.ixsafen.blazesdk.utils.BlazeParcelable;

public interface ParcelableModel extends BlazeParcelable {
}
