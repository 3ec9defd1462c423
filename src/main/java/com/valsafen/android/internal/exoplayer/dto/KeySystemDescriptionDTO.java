/*
 * Holds five public string fields that describe a DRM key system.
 */
package com.valsafen.android.internal.exoplayer.dto;

public class KeySystemDescriptionDTO {

    public String prettyName;
    public String reverseDomain;
    public String schemeId;
    public String type;
    public String uuid;
}
