// Stand-in for the native renderer's device motion tracker (com.looksery, not in the tree), beside the renderer
// stand-in: the camera kit makes one when a lens first needs it and keeps it; the stand-in tracks nothing.
package com.looksery.sdk

class DeviceMotionTracker
