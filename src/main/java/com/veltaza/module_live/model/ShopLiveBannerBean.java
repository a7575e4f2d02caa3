package com.veltaza.module_live.model;


/**
 * ShopLiveBannerBean, as the server sends it.
 */
public class ShopLiveBannerBean {


}
