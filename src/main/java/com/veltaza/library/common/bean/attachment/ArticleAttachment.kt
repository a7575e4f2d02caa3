package com.veltaza.library.common.bean.attachment

/**
 * Every field, even the numeric goodsType code, is a non-null String and must be supplied.
 */
data class ArticleAttachment(
    val mainTitle: String,    //标题
    val imgUrl: String,    //封面
    val imID: String,   //作者的id im账号
    val subTitle: String,  //副标题
    val earningsMemberId: String,  //推文作者会员账号（掌眼id+版本号）
    val timeStamp: String,  //版本号
    val sessionTime: String, //发文时间
    val appLink: String, //App跳转链接
    val selfLink: String,  //web跳出下载客户端页面链接
    val goodsType: String  ////目前是0为图文 1为短视频 2为长视频 3是音频
)
