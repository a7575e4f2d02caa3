/*
 * Describes one VIP author and their videos; getVodListData copies the author's name and avatar
 * into each video before returning the list.
 */
package com.veltaza.module_live.model

import com.veltaza.module_common.ui.mvp.modle.VideoListBean

class VideoVipAuthorBean {
    var mrAvatar: String? = null //主播头像
    var accid: String? = null  //主播id
    var nickName: String? = null //主播昵称
    var memberId: String = "0" //用户ID
    var identity: Int = 0   //身份：0用户，1官方客服
    var payNum: String? = null //成为VIP人数
    var isOfficialAnchor: Int = 0 //是否官方认证，0否1是
    var vodList: List<VideoListBean.ListBean>? = null //视频列表
    var videoNum: Int? = 0 //视频数量

    /**
     * Changes the stored items in place; a null vodList returns null, and an empty one is returned
     * unchanged.
     */
    fun getVodListData(): List<VideoListBean.ListBean>? {
        vodList?.let {
            for (index in it.indices) {
                vodList?.get(index)?.nickName = nickName
                vodList?.get(index)?.mrAvatar = mrAvatar
            }
        }
        return vodList
    }

}
