/*
 * Marker interface with no members; MediaPicker and SafeRenderAreaProvider extend it.
 */
package com.belrorix.camerakit

interface Feature
