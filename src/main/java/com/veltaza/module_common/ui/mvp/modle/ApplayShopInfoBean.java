package com.veltaza.module_common.ui.mvp.modle;

/**
 * <p>描述：店铺 开通 通过的信息
 * 返回类型 包含：
 * 店铺信息
 * 店铺审核信息
 * 店铺支付信息：
 * </p>
 */
public class ApplayShopInfoBean{
}
