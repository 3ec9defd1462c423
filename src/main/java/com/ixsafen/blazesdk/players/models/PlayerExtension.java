/*
 * Interface declaring no members; types implement it purely as a tag.
 */
package com.ixsafen.blazesdk.players.models;

public interface PlayerExtension {
}
