package com.veltaza.library.common.bean.attachment

/**
 * 主播自己离开房间
 */
class AnchorLeaveAttachment
