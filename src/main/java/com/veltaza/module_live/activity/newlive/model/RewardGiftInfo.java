package com.veltaza.module_live.activity.newlive.model;


/**
 * RewardGiftInfo, as the server sends it.
 */
public class RewardGiftInfo {


}
