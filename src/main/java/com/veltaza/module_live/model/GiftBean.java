package com.veltaza.module_live.model;


/**
 * GiftBean, as the server sends it.
 */
public class GiftBean {


}
