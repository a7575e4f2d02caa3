package com.veltaza.torrelia.im.component.chat.bean

import java.io.Serializable

/**
 *
 * @Package:        com.veltaza.torrelia.im.component.chat.bean
 * @ClassName:      EMGroupInfoBean
 * @Description:     群聊详情信息
 */
data class EMGroupInfoBean(
  //头像地址
  var groupAvatar: String,
  //用户在群中的昵称
  var groupMembertName: String,
  //群名
  var groupName: String,
  //群id
  var groupId: Long,
  //排序号
  var groupSort: Int,
  //群账号
  var groupTid: String,
  //自己是否管理员身份  0否 1是
  var isAdmin: Int,
  //关联的会员id
  var memberId: Long,
  //群公告
  var noticeData: EMGroupNoticeDataBean?,
  //群禁言  0否 1是
  var mute: Int
) : Serializable
