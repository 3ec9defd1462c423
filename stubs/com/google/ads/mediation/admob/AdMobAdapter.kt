// Stand-in for the AdMob mediation adapter (the ad service is not served): its class names the
// extras bundle of an Ad Manager request; it loads nothing.
package com.google.ads.mediation.admob

class AdMobAdapter
