/*
 * Two-way outcome of the camera and microphone check.
 */
package com.brinotix.common.ui.utils

enum class PermissionResult { AllGranted, Denied }
