/*
 * The ad tester's editable state; customTargetItems keeps insertion order, and putting an existing
 * key replaces that entry in place.
 */
package com.android.app.ui.model

/**
 * What the ad tester draws: the ad unit and item layout chosen, with the custom targeting entries by key, over the
 * configuration loaded.
 */
class AdvTesterModel(val configModel: ConfigModel) {
    var adUnitId: String = ""
    var adItemLayout: TokyoItemLayout = TokyoItemLayout.ADV_NORMAL
    val customTargetItems: MutableMap<String, CustomTargetModel> = linkedMapOf()
}
