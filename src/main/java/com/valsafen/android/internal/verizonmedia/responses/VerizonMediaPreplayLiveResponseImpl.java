/*
 * Adds nothing to the base response: it passes all five values to the base constructor and
 * inherits equals and hashCode, whose getClass check keeps a live response from equalling a VOD or
 * base one.
 */
package com.valsafen.android.internal.verizonmedia.responses;

import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaPreplayLiveResponse;
import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaPreplayResponseType;

public class VerizonMediaPreplayLiveResponseImpl extends VerizonMediaPreplayBaseResponseImpl implements VerizonMediaPreplayLiveResponse {
    VerizonMediaPreplayLiveResponseImpl(VerizonMediaPreplayResponseType type, String playURL, String prefix, String sid, VerizonMediaResponseDrmImpl drm) {
        super(type, playURL, prefix, sid, drm);
    }
}
