/*
 * Disguise-effect payload; name and disguiseId are required, and effects may be null.
 */
package com.veltaza.library.common.bean.attachment

data class DisguiseEffectAttachment(
    var name: String,
    var disguiseId: String,
    var effects: MutableList<EffectsBean>?
)
