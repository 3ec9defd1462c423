// Stand-in for the fan-zone SDK's screen (vendor AAR, not served): an empty fragment.
package com.fanhubmedia.fanzone_sdk.ui.fullscreen

import androidx.fragment.app.Fragment

class FanZoneFragment : Fragment()
