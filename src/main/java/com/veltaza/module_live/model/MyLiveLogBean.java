package com.veltaza.module_live.model;


/**
 * MyLiveLogBean, as the server sends it.
 */
public class MyLiveLogBean {


}
