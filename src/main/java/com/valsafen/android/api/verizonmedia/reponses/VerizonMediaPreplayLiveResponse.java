/*
 * Marks a live preplay response; it adds nothing to the base getters.
 */
package com.valsafen.android.api.verizonmedia.reponses;

public interface VerizonMediaPreplayLiveResponse extends VerizonMediaPreplayBaseResponse {

}
