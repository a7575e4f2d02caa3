package com.veltaza.module_live.model;


/**
 * LiveBannerBean, as the server sends it.
 */
public class LiveBannerBean {


}
