/*
 * Action keys carried by each ShareBean, so a picked entry can be identified independently of its
 * label.
 */
package com.veltaza.module_common.dialog.share;

public enum ShareEnum {
    INTERNAL_MORE,//内网分享
    QQ, QQZONE, WECHAT, WECHAT_FRIRND,
    ONE_KEY_FORWARD,//一键转发
    DELETE, REPORT, DOWNLOAD, MIX_RECORD,
    PERMISSION,
    COPY_LINK,//复制链接
    QRCODE_POSTER,//二维码海报
    COPY_SHOP_URL,//复制商品链接
}
