/*
 * Pairs a regular gift list with a fan-club gift list. Both references can be reassigned but are
 * non-null.
 */
package com.veltaza.module_common.ui.mvp.modle

data class GiftListBean(
        var regularGiftList: List<GiftEntity>,
        var fanClubGiftList: List<GiftEntity>
)
