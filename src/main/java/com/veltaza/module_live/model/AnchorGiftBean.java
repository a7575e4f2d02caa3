package com.veltaza.module_live.model;


/**
 * AnchorGiftBean, as the server sends it.
 */
public class AnchorGiftBean {


}
