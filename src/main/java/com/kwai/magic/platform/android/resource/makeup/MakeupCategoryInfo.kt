/*
 * Holds one makeup category: its id, name, mode key and optional list of materials.
 */
package com.kwai.magic.platform.android.resource.makeup

data class MakeupCategoryInfo(
    var id: String,
    var name: String,
    var makeUpMaterials: List<MakeupMaterial>?,
    var modeKey: String
)
