package com.android.app.ui.model

/** A custom targeting entry of the ad tester: its key, value and whether it is sent. */
class CustomTargetModel(val key: String, val value: String, var enabled: Boolean = true)
