/*
 * Upgrade strategies keyed by integer number; FORCE_UPGRADE's 1 is the value
 * UpdateMaterial.isForceUpgrade tests for.
 */
package com.kwai.magic.platform.android.resource.model

import com.kwai.magic.platform.android.resource.internal.IntEnum

enum class ResourceUpgradeStrategy(override val number: Int) : IntEnum {
    // 更新策略均可以
    DEFAULT_UPGRADE(0),

    // 强制更新
    FORCE_UPGRADE(1),

    // 仅wifi更新
    WIFI_UPGRADE(2);
}
