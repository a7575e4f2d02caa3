package com.veltaza.module_live.mvp.entity;


/**
 * SearchLiveInfoEntity, as the server sends it.
 */
public class SearchLiveInfoEntity {


}
