package com.veltaza.module_mine.ui.wallet.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * itemType is fixed at construction and must be one of the adapter constants: TYPE_INFO (0) or
 * TYPE_TITLE (1).
 */
class WalletDetailInfoBean(itemType: Int) : MultiItemEntity, Serializable {
    override var itemType = itemType //0是明细, 1是title
                // 对应房间
    var room = false
    // 对应视频
    var vod = false
    // 对应提现
    var withdraw = false
    var time //2000年00月，标题显示的时间
            : String? = null
    var info //标题显示的信息
            : String? = null
    var commissionType //佣金类型，1为收入
            : Int = 0
    var createDate //账单创建时间，列表显示的时间
            : String? = null
    var nowBalance //当前余额
            = 0.0
    var icon //图标
            : String? = null
    var commissionNum //金额
            = 0.0
    var commissionExplain: String = "" //佣金方式说明
    var explain: String = "" //账单字段
    var status //状态
            = 0
    var desc: String = "" //账单说明
    /**
     * billId keeps its default 0 for commission entries. The adapter relies on that to choose
     * which field set to show.
     */
    var logId: Long //佣金流水记录ID
            = 0

    //bill开头的字段都是对应的pay账单
    var billId //对应的账单ID
            : Long = 0
    var billChannel //对应的账单渠道
            : String? = null
    var billMoney //对应的账单金额
            = 0.0
    var billType //1为收入，对应的账单类型
            : Int = 0
}
