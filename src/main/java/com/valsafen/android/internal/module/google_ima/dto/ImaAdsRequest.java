/*
 * Carries the parameters of one ad request: an ad tag URL, an ads response, slot sizes for linear
 * and non-linear ads, and autoplay and muted flags. Fields are set only by the constructor and
 * read through getters. All of them are boxed types, so any may be null.
 */
package com.valsafen.android.internal.module.google_ima.dto;

public class ImaAdsRequest {

  private String adTagUrl;

  private String adsResponse;

  private Integer linearAdSlotWidth;

  private Integer linearAdSlotHeight;

  private Integer nonLinearAdSlotWidth;

  private Integer nonLinearAdSlotHeight;

  private Boolean adWillAutoPlay;

  private Boolean adWillPlayMuted;

  /**
   * adsResponse comes before adTagUrl, the reverse of the field order, so positional callers must
   * follow this parameter order; both are String, so a swap still compiles.
   */
  public ImaAdsRequest(String adsResponse, String adTagUrl, Integer linearAdSlotWidth, Integer linearAdSlotHeight, Integer nonLinearAdSlotWidth, Integer nonLinearAdSlotHeight, Boolean adWillAutoPlay, Boolean adWillPlayMuted) {
    this.adsResponse = adsResponse;
    this.adTagUrl = adTagUrl;
    this.linearAdSlotWidth = linearAdSlotWidth;
    this.linearAdSlotHeight = linearAdSlotHeight;
    this.nonLinearAdSlotWidth = nonLinearAdSlotWidth;
    this.nonLinearAdSlotHeight = nonLinearAdSlotHeight;
    this.adWillAutoPlay = adWillAutoPlay;
    this.adWillPlayMuted = adWillPlayMuted;
  }

  public String getAdTagUrl() {
    return adTagUrl;
  }

  public Boolean getAdWillAutoPlay() {
    return adWillAutoPlay;
  }

  public Boolean getAdWillPlayMuted() {
    return adWillPlayMuted;
  }

  public String getAdsResponse() {
    return adsResponse;
  }

  public Integer getLinearAdSlotHeight() {
    return linearAdSlotHeight;
  }

  public Integer getLinearAdSlotWidth() {
    return linearAdSlotWidth;
  }

  public Integer getNonLinearAdSlotHeight() {
    return nonLinearAdSlotHeight;
  }

  public Integer getNonLinearAdSlotWidth() {
    return nonLinearAdSlotWidth;
  }
}
